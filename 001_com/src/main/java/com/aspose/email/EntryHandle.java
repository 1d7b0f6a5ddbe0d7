/*
 * A reference-counted handle to one entry in a TextTreeStore's names table, identified by its
 * index. addRef and release change that entry's lockCount, and when release brings it to zero the
 * entry goes back to the table through freeName. A lockCount of Integer.MAX_VALUE pins the entry,
 * since neither call changes it. After release the index is -1, so getName or another count change
 * on this handle would index out of range.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;
import com.aspose.email.internal.arrays.ObjectUtils;

class EntryHandle extends Struct
{
    TextTreeStore table;
    int index;

    public EntryHandle()
    {
    }

    EntryHandle(TextTreeStore table, int index)
    {
        this.table = table;
        this.index = index;
    }

    /**
     * Wraps the entry index in an Operand of type byte 3.
     */
    Operand createToken()
    {
        return new Operand((byte) 3, this.index);
    }

    int getIndex()
    {
        return this.index;
    }

    String getName()
    {
        return this.table.names[this.index].name;
    }

    void addRef()
    {
        if (this.table.names[this.index].lockCount != Integer.MAX_VALUE)
        {
            this.table.names[this.index].lockCount++;
        }
    }

    void release()
    {
        if (this.table.names[this.index].lockCount != Integer.MAX_VALUE)
        {
            // freeName receives a copy made before index is set to -1, so it still sees the index
            // being freed.
            if(--this.table.names[this.index].lockCount == 0)
                this.table.freeName(this.duplicate());
        }
        this.index = -1;
    }

    /**
     * Copies the table reference and the index, so both handles share one lock count.
     */
    public void copyInto(EntryHandle outObj)
    {
        outObj.table = this.table;
        outObj.index = this.index;
    }

    public EntryHandle duplicate()
    {
        EntryHandle result = new EntryHandle();
        copyInto(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return this.duplicate();
    }

    private boolean isSameAs(EntryHandle other)
    {
        return (ObjectUtils.equals(other.table, table) && other.index == this.index);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((table == null) ? 0 : table.hashCode());
        result = prime * result + index;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof EntryHandle)) return false;
        return isSameAs((EntryHandle) obj);
    }

    @Override
    public Object Clone()
    {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object outObj)
    {
        this.copyInto((EntryHandle) outObj);
    }
}
