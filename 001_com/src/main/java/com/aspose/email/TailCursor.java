/*
 * Rewrites the table's trailer slot through the table's transform, the only operation this cursor
 * adds beyond copying and equality. It holds just a RecordTable reference. Copies therefore share
 * that table, and two cursors are equal exactly when their tables are equal.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class TailCursor extends Struct
{
    private RecordTable table;

    public TailCursor()
    {
    }

    TailCursor(RecordTable table)
    {
        this.table = table;
    }

    void updateWith(Transform transform)
    {
        // The trailer goes into a one-element array so applyTransform can hand back a replacement
        // slot, whose contents are then copied into the table's trailer. Unlike HeaderCursor, no
        // list is updated afterwards.
        Slot[] item = new Slot[] { this.table.trailer };
        this.table.applyTransform(item, transform);
        item[0].copyTo(this.table.trailer);
    }

    public void copyTo(TailCursor memberwiseClone)
    {
        memberwiseClone.table = this.table;
    }

    public TailCursor copy()
    {
        TailCursor memberwiseClone = new TailCursor();
        copyTo(memberwiseClone);
        return memberwiseClone;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Object clone()
    {
        return copy();
    }

    private boolean equalsCursor(TailCursor other)
    {
        return ObjectUtils.areEqual(other.table, this.table);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Depends only on the table, matching equals. A cursor built with no table hashes to 31
        // (31 * 1 + 0).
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

        if (!(obj instanceof TailCursor))
        {
            return false;
        }

        return equalsCursor((TailCursor) obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object clone)
    {
        this.copyTo((TailCursor) clone);
    }
}
