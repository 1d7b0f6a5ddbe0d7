/*
 * Connects a ReaderBase to one slot of its trace. put sends operands into the reader's shared
 * columnTable under column key 0, and sync writes the table's flattened state back to that slot.
 * sync has to come after the puts it is meant to capture, because exportState clears the table
 * once it is done.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;
import com.aspose.email.internal.arrays.ObjectUtils;

class ColumnWriter extends Struct
{
    private ReaderBase owner;
    private int index;

    public ColumnWriter()
    {
    }

    ColumnWriter(ReaderBase owner, int index)
    {
        this.owner = owner;
        this.index = index;
    }

    void put(int sequenceNumber, Operand op)
    {
        owner.columnTable.put(0, sequenceNumber, op.copy());
    }

    /**
     * The one-element arrays act as out parameters. operations is replaced by the new array, which
     * is null when the table was empty. The merged header is copied into the slot's own flags, and
     * bits is filled in place because exportState receives that same instance.
     */
    void sync()
    {
        EntryRecord[][] el = {owner.trace.slots[index].operations};
        BitPairs[] bp = {owner.trace.slots[index].flags};
        BitFlags[] bf = {owner.trace.slots[index].bits};

        owner.columnTable.exportState(el, bp, bf);

        owner.trace.slots[index].operations = el[0];
        bp[0].copyTo(owner.trace.slots[index].flags);
        bf[0].copyTo(owner.trace.slots[index].bits);
    }

    /**
     * Copies the owner reference and the slot index, so both writers address the same slot of the
     * same reader.
     */
    public void copyTo(ColumnWriter outObj)
    {
        outObj.owner = this.owner;
        outObj.index = this.index;
    }

    public ColumnWriter duplicate()
    {
        ColumnWriter result = new ColumnWriter();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return this.duplicate();
    }

    /**
     * Two writers are equal when they have the same owner and slot index.
     */
    private boolean isEqualTo(ColumnWriter other)
    {
        return (ObjectUtils.equals(other.owner, owner) && other.index == index);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((owner == null) ? 0 : owner.hashCode());
        result = prime * result + index;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof ColumnWriter)) return false;
        return isEqualTo((ColumnWriter) obj);
    }

    @Override
    public Object Clone()
    {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object outObj)
    {
        this.copyTo((ColumnWriter) outObj);
    }
}
