/*
 * Walks a RecordTable's entries from start (inclusive) to end (exclusive), keeping the current
 * index in the table's position field. Each move onto a valid entry also loads that entry's key
 * and value positions into the table's keys and values lists, which KeyCursor and TextCursor then
 * rely on. resetPosition puts the position one before start, so the first moveNext lands on start.
 * iterator returns this same object, so all iteration shares a single table position.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class RecordCursor extends Struct
{
    private RecordTable table;

    public RecordCursor()
    {
    }

    RecordCursor(RecordTable table)
    {
        this.table = table;
    }

    /**
     * Number of entries in range: start 2 and end 5 give 3. The result is 0 after a table reset.
     */
    int count()
    {
        return this.table.end - this.table.start;
    }

    RecordView view()
    {
        return new RecordView(this.table);
    }

    /**
     * The index is not checked against start or end and must lie within the entries array. Both
     * lists are loaded before the view is built.
     */
    RecordView seek(int index)
    {
        this.table.position = index;
        this.table.keys.set(this.table.entries[index].keyBytes.getPosition());
        this.table.values.set(this.table.entries[index].valueBytes.getPosition());
        return new RecordView(this.table);
    }

    /**
     * Advances one entry and reports whether the position is still before end. For start 0 and end
     * 2, after a reset the position goes to 0 and 1 (true each time), then 2 (false). At end the
     * position stays put. The lists are loaded only when the new index is not end, so the slot at
     * end is never read.
     */
    boolean moveNext()
    {
        if (this.table.position != this.table.end)
        {
            this.table.position++;
            if (this.table.position != this.table.end)
            {
                this.table.keys.set(this.table.entries[this.table.position]
                    .keyBytes.getPosition());
                this.table.values.set(this.table.entries[this.table.position]
                    .valueBytes.getPosition());
            }
        }

        return this.table.position != this.table.end;
    }

    void resetPosition()
    {
        // One before start, so the next moveNext reaches start itself. The keys and values lists
        // keep whatever they held.
        this.table.position = this.table.start - 1;
    }

    RecordCursor iterator()
    {
        return this;
    }

    /**
     * Linear scan for the first entry in range whose key equals the argument. Duplicate keys
     * therefore resolve to the lowest index. With no match, position and lists are left unchanged
     * and the result is false.
     */
    boolean findByKey(short key)
    {
        for (int index = this.table.start; index < this.table.end; index++)
        {
            if (this.table.entries[index].key != key)
            {
                continue;
            }

            this.table.position = index;
            this.table.keys.set(this.table.entries[index].keyBytes.getPosition());
            this.table.values.set(this.table.entries[index].valueBytes.getPosition());
            return true;
        }

        return false;
    }

    public void copyTo(RecordCursor memberwiseClone)
    {
        // Shallow copy: the clone shares the table and therefore its position.
        memberwiseClone.table = this.table;
    }

    public RecordCursor copy()
    {
        RecordCursor memberwiseClone = new RecordCursor();
        copyTo(memberwiseClone);
        return memberwiseClone;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Object clone()
    {
        return copy();
    }

    private boolean equalsCursor(RecordCursor other)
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

        if (!(obj instanceof RecordCursor))
        {
            return false;
        }

        return equalsCursor((RecordCursor) obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object clone)
    {
        this.copyTo((RecordCursor) clone);
    }
}
