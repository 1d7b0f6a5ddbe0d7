/*
 * Four-int value record kept in OperatorWriter's extraEntries: kind holds a row index, index and
 * length mark a slice of scratchText, and extra is reset to 0 whenever addEntry reuses a slot.
 * Loading the class registers an InstructionEntryFactory with TypeOperations, and copies go field
 * by field into existing slots rather than replacing them.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.runtime.TypeOperations;
import com.aspose.email.system.Struct;

class InstructionEntry extends Struct
{
    short kind;
    int index;
    int length;
    int extra;

    static
    {
        TypeOperations.a(InstructionEntry.class, new InstructionEntryFactory());
    }

    public InstructionEntry()
    {

    }

    /**
     * Overwrites all four fields of target. copy, Clone and clone build a new entry through it,
     * and CloneTo casts its slot, so a slot of another type throws ClassCastException.
     */
    public void copyTo(InstructionEntry target)
    {
        target.kind = kind;
        target.index = index;
        target.length = length;
        target.extra = extra;

    }

    public InstructionEntry copy()
    {
        InstructionEntry copy = new InstructionEntry();
        copyTo(copy);
        return copy;
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object slot)
    {
        copyTo((InstructionEntry) slot);
    }

    private boolean equalsValue(InstructionEntry other)
    {
        return other.kind == kind
            && other.index == index
            && other.length == length
            && other.extra == extra;
    }

    /**
     * Starts at 1 and folds kind, length, index and extra with prime 31, so an all-zero entry
     * hashes to 923521.
     */
    @Override
    public int hashCode()
    {
        int prime = 31;
        int hash = 1;

        hash = prime * hash + (int) kind;
        hash = prime * hash + length;
        hash = prime * hash + index;
        hash = prime * hash + extra;

        return hash;
    }

    @Override
    public boolean equals(Object other)
    {
        assert other != null;

        if (ObjectUtils.b(null, other))
            return false;
        if (ObjectUtils.b(this, other))
            return true;

        if (!(other instanceof InstructionEntry))
            return false;

        return equalsValue((InstructionEntry) other);
    }

	@Override
	public Object clone() {
		return copy();
	}


}
