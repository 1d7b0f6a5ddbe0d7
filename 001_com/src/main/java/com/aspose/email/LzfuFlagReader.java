/*
 * Wraps a shared TextRunReader to step through its runs and to build an LzfuFlagAdapter over the
 * same owner. The run indexes live in the owner, so every reader and adapter made from it moves
 * together. Copying, hashing and equality use only the owner reference.
 */
package com.aspose.email;

import com.aspose.email.internal.common.ObjectComparer;
import com.aspose.email.system.Struct;

class LzfuFlagReader extends Struct {
    private TextRunReader owner;

    public LzfuFlagReader()
    {
    }

    LzfuFlagReader(TextRunReader owner)
    {
        this.owner = owner;
    }
    LzfuFlagAdapter createAdapter()
    {
        return new LzfuFlagAdapter(this.owner);
    }
    /**
     * Returns false without moving when runIndex already equals runCount. Otherwise it calls
     * advanceRun and reports whether the index still differs from runCount afterwards.
     */
    boolean syncAndCheck()
    {
        // read index = the run being read, write index = the runs the parser has filled in; syncing steps to the next run
        if (this.owner.runIndex != this.owner.runCount)
        {
            this.owner.advanceRun();
            return this.owner.runIndex != this.owner.runCount;
        }
        return false;
    }
    LzfuFlagReader asSelf()
    {
        return this;
    }

    /**
     * Only the reference is copied, so both readers step the same runs.
     */
    public void copyTo(LzfuFlagReader object)
    {
        object.owner = this.owner;
    }

    public LzfuFlagReader copy()
    {
        LzfuFlagReader instance = new LzfuFlagReader();
        copyTo(instance);
        return instance;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean ownerEquals(LzfuFlagReader other) {

        {
            return
                ObjectComparer.areEqual(other.owner, this.owner)
                ;
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes the owner reference alone, matching equals, which compares only the owner.
        result = prime * result + ((this.owner == null) ? 0 : this.owner.hashCode());
        return result;
    }

    private static final boolean $assertionsOff = !LzfuStateFactory.class.desiredAssertionStatus();

    @Override
    public boolean equals(Object object)
    {
        if (!$assertionsOff && object == null) throw new AssertionError();
        if (ObjectComparer.referenceEquals(null, object))
            return false;
        if (ObjectComparer.referenceEquals(this, object))
            return true;
        if (!(object instanceof LzfuFlagReader))
            return false;
        return ownerEquals((LzfuFlagReader)object);
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object targetObject) {
        this.copyTo((LzfuFlagReader)targetObject);
    }
}
