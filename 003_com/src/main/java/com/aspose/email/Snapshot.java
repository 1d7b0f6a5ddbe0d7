/*
 * Value record of one saved depth for OperatorWriter: offset is the depth, and emitted and allowed
 * are the stop and skip flags restored there. Copies go field by field into existing slots, and
 * equality compares all three fields.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.runtime.TypeOperations;
import com.aspose.email.system.Struct;

class Snapshot extends Struct
{
    int offset;
    boolean emitted;
    boolean allowed;

    static
    {
        TypeOperations.a(Snapshot.class, new SnapshotFactory());
    }

    public Snapshot()
    {

    }

    public void copyTo(Snapshot target)
    {
        target.offset = offset;
        target.emitted = emitted;
        target.allowed = allowed;

    }

    public Snapshot copy()
    {
        Snapshot copy = new Snapshot();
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
        // Casts slot, so a slot of another type throws ClassCastException.
        copyTo((Snapshot) slot);
    }

    private boolean equalsValue(Snapshot other)
    {
        return other.offset == offset
            && other.emitted == emitted
            && other.allowed == allowed;
    }

    /**
     * Booleans hash with the constants Boolean.hashCode uses, 1231 for true and 1237 for false,
     * folded with prime 31: both false with offset 0 give 1256895.
     */
    @Override
    public int hashCode()
    {
        int prime = 31;
        int hash = 1;

        hash = prime * hash + ((allowed) ? 1231 : 1237);
        hash = prime * hash + ((emitted) ? 1231 : 1237);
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

        if (!(other instanceof Snapshot))
            return false;

        return equalsValue((Snapshot) other);
    }

	@Override
	public Object clone() {
		return copy();
	}


}
