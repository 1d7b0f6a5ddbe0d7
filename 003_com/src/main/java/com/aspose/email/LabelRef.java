/*
 * Two-field value record for OperatorWriter's entries table: offset holds the entry kind, and
 * target holds a row index, an extraEntries slot, or -1 for the buffered-text marker. Copies go
 * field by field into existing slots.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.runtime.TypeOperations;
import com.aspose.email.system.Struct;

class LabelRef extends Struct
{
    int offset;
    /**
     * A short, so only values up to 32767 fit.
     */
    short target;

    static
    {
        TypeOperations.a(LabelRef.class, new LabelRefFactory());
    }

    public LabelRef()
    {

    }

    public void copyTo(LabelRef target)
    {
        target.offset = offset;
        target.target = this.target;

    }

    public LabelRef copy()
    {
        LabelRef copy = new LabelRef();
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
        copyTo((LabelRef) slot);
    }

    private boolean equalsValue(LabelRef other)
    {
        return other.offset == offset
            && other.target == target;
    }

    /**
     * Hashes target before offset with prime 31: offset 3 and target 2 give 31 * (31 + 2) + 3 =
     * 1026.
     */
    @Override
    public int hashCode()
    {
        int prime = 31;
        int hash = 1;

        hash = prime * hash + (int) target;
        hash = prime * hash + offset;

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

        if (!(other instanceof LabelRef))
            return false;

        return equalsValue((LabelRef) other);
    }

	@Override
	public Object clone() {
		return copy();
	}


}
