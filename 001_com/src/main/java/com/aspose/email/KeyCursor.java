/*
 * Acts on the key slot of the entry at the table's current position. It transforms or resets that
 * slot and copies its position into the table's keys list. The position must already index a valid
 * entry, as set by RecordCursor seek, moveNext or findByKey. After a table reset it is -1, and the
 * array access throws. Only the table is held, so equality and hashing follow the table reference.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class KeyCursor extends Struct
{
    private RecordTable table;

    public KeyCursor()
    {
    }

    KeyCursor(RecordTable table)
    {
        this.table = table;
    }

    void updateKeys()
    {
        // Sets the keys list from the current entry's key position.
        this.table.keys.set(this.table.entries[this.table.position].keyBytes.getPosition());
    }

    void updateWith(Transform transform)
    {
        // The one-element array lets applyTransform hand back a different slot. Its contents are
        // copied into the current entry's own keyBytes.
        Slot[] item = new Slot[] {
                this.table.entries[this.table.position].keyBytes
            };
        this.table.applyTransform(item, transform);
        item[0].copyTo(this.table.entries[this.table.position].keyBytes);
    }

    void resetValue()
    {
        this.table.entries[this.table.position].keyBytes.reset();
        // Resyncs the keys list after clearing, so it no longer reflects the old key position.
        updateKeys();
    }

    public void copyTo(KeyCursor memberwiseClone)
    {
        memberwiseClone.table = this.table;
    }

    public KeyCursor copy()
    {
        KeyCursor memberwiseClone = new KeyCursor();
        copyTo(memberwiseClone);
        return memberwiseClone;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Object clone()
    {
        return copy();
    }

    private boolean equalsCursor(KeyCursor other)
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

        if (!(obj instanceof KeyCursor))
        {
            return false;
        }

        return equalsCursor((KeyCursor) obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object clone)
    {
        this.copyTo((KeyCursor) clone);
    }
}
