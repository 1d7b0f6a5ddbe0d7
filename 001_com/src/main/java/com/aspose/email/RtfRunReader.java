package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectComparer;
import com.aspose.email.system.Struct;

/**
 * Reads the text range of the owner's current entry; every call uses the owner's current position.
 */
class RtfRunReader extends Struct
{
    private RtfRunEntryFactory owner;

    int getLength()
    {
        // The range is passed in a one-element array as the owner methods expect.
        TimeZoneRegistry.Span[] trunkRef = {owner.entries[owner.position].textRange};
        return owner.getLength(trunkRef);
    }

    boolean hasData()
    {
        TimeZoneRegistry.Span[] trunkRef = {owner.entries[owner.position].textRange};
        return owner.hasData(trunkRef);
    }

    boolean isAtEnd()
    {
        TimeZoneRegistry.Span[] trunkRef = {owner.entries[owner.position].textRange};
        return owner.isAtEnd(trunkRef);
    }

    PropertyEntry2 getSegment()
    {
        // The segment is built from the text, the range offset and a copy of the range's chunk.
        return new PropertyEntry2(owner.text, owner.entries[owner.position].textRange.offset, owner.chunks[owner.entries[owner.position].textRange.chunkIndex].copy());
    }

    int readChars(char[] buffer, int index, int count)
    {
        TimeZoneRegistry.Span[] trunkRef = {owner.entries[owner.position].textRange};
        // Reads through the owner's text cursor; the entry's stored range is not updated here.
        TimeZoneRegistry.Reader[] readerRef = {owner.textCursor};
        return owner.readChars(trunkRef, readerRef, buffer, index, count);
    }

    void advance()
    {
        owner.textCursor.moveTo(owner.entries[owner.position].textRange.copy());
    }

    void readInto(TextSink sink)
    {
        TimeZoneRegistry.Span[] trunkRef = {owner.entries[owner.position].textRange};
        owner.writeTo(trunkRef, sink);
        // Copying the range back keeps the entry at the point where writing stopped.
        trunkRef[0].copyTo(owner.entries[owner.position].textRange);
    }

    String readStringAt(int value)
    {
        TimeZoneRegistry.Span[] trunkRef = {owner.entries[owner.position].textRange};
        return owner.readString(trunkRef, value);
    }

    boolean matches(String value)
    {
        TimeZoneRegistry.Span[] trunkRef = {owner.entries[owner.position].textRange};
        return owner.matches(trunkRef, value);
    }

    void skip()
    {
        TimeZoneRegistry.Span[] trunkRef = {owner.entries[owner.position].textRange};
        // After skipping, the stored range is updated and the text cursor moved to it.
        owner.skip(trunkRef);
        trunkRef[0].copyTo(owner.entries[owner.position].textRange);
        advance();
    }

    public RtfRunReader()
    {
    }
    RtfRunReader(RtfRunEntryFactory trunkRef)
    {
        owner = trunkRef;
    }

    public void copyTo(RtfRunReader target)
    {
        // Copies share the owner and so its current position.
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
