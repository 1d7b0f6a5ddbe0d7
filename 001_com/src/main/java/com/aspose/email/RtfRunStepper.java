/*
 * Works on the key slot of the RecordTable entry at the table's current position. It loads the
 * shared keys reader from that slot, lets a transform rewrite it, or empties it. Copies share one
 * table, so they act on the same entry.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectComparer;
import com.aspose.email.system.Struct;

class RtfRunStepper extends Struct
{
    private RecordTable owner;

    void loadCurrent()
    {
        // Only the keys reader moves; the values reader is left where it was.
        owner.keys.set(owner.entries[owner.position].keyBytes.getPosition());
    }

    void readInto(Transform sink)
    {
        // The slot goes in a one-element array so applyTransform can replace it, and the result is
        // copied back into the entry.
        Slot[] trunkv = {owner.entries[owner.position].keyBytes};
        owner.applyTransform(trunkv, sink);
        trunkv[0].copyTo(owner.entries[owner.position].keyBytes);
    }

    void consumeCurrent()
    {
        // The entry's range is emptied, so the cursor then loads an empty range: the entry is used up.
        owner.entries[owner.position].keyBytes.reset();
        loadCurrent();
    }

    public RtfRunStepper()
    {
    }
    RtfRunStepper(RecordTable trunkRef)
    {
        owner = trunkRef;
    }

    public void copyTo(RtfRunStepper target)
    {
        // The copy shares the table and so acts on the same current entry.
        target.owner = owner;
    }

    public RtfRunStepper copy()
    {
        RtfRunStepper result = new RtfRunStepper();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsOwner(RtfRunStepper other)
    {
        return ObjectComparer.areEqual(other.owner, owner);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (owner == null ? 0 : owner.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {assert( obj != null);
        if (ObjectComparer.referenceEquals(null, obj)) return false;
        if (ObjectComparer.referenceEquals(this, obj)) return true;
        if (!(obj instanceof RtfRunStepper)) return false;
        return equalsOwner((RtfRunStepper)obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object obj)
    {
        copyTo((RtfRunStepper) obj);
    }
}
