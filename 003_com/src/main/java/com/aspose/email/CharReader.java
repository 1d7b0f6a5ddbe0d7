/*
 * Reads decoded characters out of a TextTokenReader, copying from the reader's char buffer and
 * asking it to refill until the request is met or input runs out. The struct holds only a
 * reference to the reader, so copies, duplicates and clones share one reader and one read
 * position, and reading through any of them advances the others.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

class CharReader extends Struct
{
    private TextTokenReader owner;
    
    public CharReader()
    {
    }
    
    CharReader(TextTokenReader owner)
    {
        this.owner = owner;
    }
    
    /**
     * Returns the number of chars copied, which is less than length when input ends; a reader
     * already at its end yields 0 without touching buffer. For example, with 4 chars buffered and
     * length 10, it copies those 4, then refills and copies up to 6 more.
     */
    public int readChars(char[] buffer, int offset, int length)
    {
        int initialOffset = offset;
        int remaining = length;
        if (!owner.isAtEnd())
            do
            {
                // Chars already buffered are used first; a refill happens only after they are
                // consumed, or at once when none were buffered.
                if (owner.charCount != 0)
                {
                    int available = DecimalMath.min(remaining, owner.charCount);
                    // offsets and lengths are in bytes, two per char
                    NumberParser.blockCopy(Array.boxing(owner.charBuf),
                                             owner.charPos * 2,
                                             Array.boxing(buffer),
                                             offset * 2, available * 2);
                    offset += available;
                    remaining -= available;
                    owner.charPos += available;
                    owner.charCount -= available;
                    if (remaining == 0) break;
                }
            }
            while (owner.fillCharBuffer());
        return offset - initialOffset;
    }
    
    /**
     * Rewinds the shared reader to the start of its region and drops its buffered chars, for every
     * cursor on that reader.
     */
    public void reset()
    {
        owner.resetState();
    }
    
    public int readInto(CharSink sink)
    {
        return owner.readInto(sink);
    }
    
    public void copyTo(CharReader target)
    {
        target.owner = owner;
    }
    
    public CharReader duplicate()
    {
        CharReader target = new CharReader();
        copyTo(target);
        return target;
    }
    
    public java.lang.Object clone()
    {
        return duplicate();
    }
    
    private boolean sameAs(CharReader other)
    {
        if (!ObjectUtils.areEqual(
            other.owner,
            owner)) return false;
        return true;
    }
    
    /**
     * TextTokenReader does not override hashCode or equals, so both hash and equality follow the
     * identity of the shared reader.
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result +
                     (owner == null
                          ? 0
                          : owner.hashCode());
        return result;
    }
    
    public boolean equals(Object obj)
    {
        if (!CharReader.assertionsDisabled)
            if (obj == null) throw new AssertionError();
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof CharReader)) return false;
        return sameAs((CharReader)obj);
    }
    
    private static final boolean assertionsDisabled =
        !TextTokenReader.class.desiredAssertionStatus();
    public java.lang.Object Clone()
    {
        return duplicate();
    }
    
    public void CloneTo(java.lang.Object arg0)
    {
        copyTo((CharReader)arg0);
    }
}
