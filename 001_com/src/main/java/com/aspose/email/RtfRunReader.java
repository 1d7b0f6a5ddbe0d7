/*
 * Reads the value slot of the RecordTable entry at the table's current position. Each call wraps
 * that Slot in a one-element array so the table method can replace it. The calls that change the
 * slot (readInto and skip) copy the array element back into the entry, while the others leave the
 * entry as it was.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectComparer;
import com.aspose.email.system.Struct;

class RtfRunReader extends Struct
{
    private RecordTable owner;

    int getLength()
    {
        // The array lets measure swap in a different Slot; getLength does not store any such
        // change back.
        Slot[] trunkRef = {owner.entries[owner.position].valueBytes};
        return owner.measure(trunkRef);
    }

    boolean hasData()
    {
        Slot[] trunkRef = {owner.entries[owner.position].valueBytes};
        return !owner.isBlankSlot(trunkRef); // holds more than white space
    }

    boolean isAtEnd()
    {
        Slot[] trunkRef = {owner.entries[owner.position].valueBytes};
        return owner.reachedEnd(trunkRef);
    }

    SpanText getSegment()
    {
        // The span starts at the slot's offset in the table source and takes the size of the
        // segment named by the slot's segmentIndex.
        return new SpanText(owner.source, owner.entries[owner.position].valueBytes.offset, owner.segments[owner.entries[owner.position].valueBytes.segmentIndex].getSize());
    }

    int readChars(char[] buffer, int index, int count)
    {
        Slot[] trunkRef = {owner.entries[owner.position].valueBytes};
        // The values reader is passed the same way, so readChars can replace it inside the table
        // call.
        IntList[] readerRef = {owner.values};
        return owner.readChars(trunkRef, readerRef, buffer, index, count);
    }

    void advance()
    {
        // Resets the values reader to the current value slot's position.
        owner.values.set(owner.entries[owner.position].valueBytes.getPosition());
    }

    void readInto(Transform sink)
    {
        Slot[] trunkRef = {owner.entries[owner.position].valueBytes};
        owner.applyTransform(trunkRef, sink);
        // Without this copy, a Slot assigned into the array by applyTransform would be lost and
        // the entry would keep its old range.
        trunkRef[0].copyTo(owner.entries[owner.position].valueBytes);
    }

    String readStringAt(int value)
    {
        Slot[] trunkRef = {owner.entries[owner.position].valueBytes};
        return owner.getString(trunkRef, value);
    }

    boolean matches(String value)
    {
        Slot[] trunkRef = {owner.entries[owner.position].valueBytes};
        return owner.matches(trunkRef, value);
    }

    void skip()
    {
        Slot[] trunkRef = {owner.entries[owner.position].valueBytes};
        // The slot is cleared, stored back into the entry, and then the values reader is reloaded
        // from the cleared slot.
        owner.clearSlot(trunkRef);
        trunkRef[0].copyTo(owner.entries[owner.position].valueBytes);
        advance();
    }

    public RtfRunReader()
    {
    }
    RtfRunReader(RecordTable trunkRef)
    {
        owner = trunkRef;
    }

    public void copyTo(RtfRunReader target)
    {
        // The copy shares the table, so it reads the same entry and position.
        target.owner = owner;
    }

    public RtfRunReader copy()
    {
        RtfRunReader result = new RtfRunReader();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsOwner(RtfRunReader other)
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
        if (!(obj instanceof RtfRunReader)) return false;
        return equalsOwner((RtfRunReader)obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object obj)
    {
        copyTo((RtfRunReader) obj);
    }
}
