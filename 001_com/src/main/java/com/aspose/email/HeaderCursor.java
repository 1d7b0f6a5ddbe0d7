/*
 * Works on a RecordTable's header slot. It rewrites the header through the table's transform,
 * resets it, and copies the header's position into the table's tail list. The cursor holds only a
 * table reference, so every operation acts on shared table state. For the same reason, copies,
 * equality and hash codes all follow that table.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class HeaderCursor extends Struct
{
    private RecordTable table;

    public HeaderCursor()
    {
    }

    HeaderCursor(RecordTable table)
    {
        this.table = table;
    }

    /**
     * Sets the tail list from the header slot's current position, so the two stay in step after
     * the header changes.
     */
    void updateHeaderKey()
    {
        this.table.tail.set(this.table.header.getPosition());
    }

    void updateWith(Transform transform)
    {
        // The header goes into a one-element array so applyTransform can substitute a slot.
        // Whatever slot ends up in the array is then copied back into the table's header.
        Slot[] item = new Slot[]
        { this.table.header };
        this.table.applyTransform(item, transform);
        item[0].copyTo(this.table.header);
    }

    void resetHeader()
    {
        this.table.header.reset();
        // Must come after the reset, so the tail list reflects the cleared header rather than its
        // old position.
        updateHeaderKey();
    }

    public void copyTo(HeaderCursor memberwiseClone)
    {
        // Shallow copy: the clone shares the same table and so acts on the same header.
        memberwiseClone.table = this.table;
    }

    public HeaderCursor copy()
    {
        HeaderCursor memberwiseClone = new HeaderCursor();
        copyTo(memberwiseClone);
        return memberwiseClone;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Object clone()
    {
        return copy();
    }

    private boolean equalsCursor(HeaderCursor other)
    {
        return ObjectUtils.areEqual(other.table, this.table);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.table == null ? 0 : this.table.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof HeaderCursor))
        {
            return false;
        }

        return equalsCursor((HeaderCursor) obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object clone)
    {
        this.copyTo((HeaderCursor) clone);
    }
}
