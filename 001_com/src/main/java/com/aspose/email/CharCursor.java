/*
 * Points at one cell of a char array that is used as a ring buffer and reads the record stored
 * there. TextTreeStore decodes the cell's kind and length, and for the two length-prefixed kinds
 * the payload occupies the chars that follow, wrapping past the array end to index 0. locate
 * returns the first contiguous run of that payload, and readChars copies it in two pieces when it
 * wraps. Copies of a cursor share the same array.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.NumberMath;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.arrays.ObjectComparer;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class CharCursor extends Struct
{
    private char[] chars;
    private int index;
    static CharCursor empty = new CharCursor();

    static
    {
        empty = new CharCursor();
    }

    public CharCursor()
    {
    }

    CharCursor(char[] chars, int index)
    {
        this.chars = chars;
        this.index = index;
    }

    int decodeValue()
    {
        return TextTreeStore.kindOf(chars[index]);
    }

    int getLength()
    {
        return TextTreeStore.lengthOf(chars[index]);
    }

    int getSize()
    {
        if (!isLengthPrefix())
            return 1;
        else
            return getLength() + 1;
    }

    boolean isLengthPrefix()
    {
        // Other kinds occupy a single cell, so getSize returns 1 for them and the length plus the
        // prefix cell otherwise.
        return (decodeValue() == 40960 || decodeValue() == 57344);
    }

    void locate(int offset, char[][] buffer, int[] index, int[] length)
    {
        buffer[0] = chars;
        // Example: array length 10, cursor at 7, offset 1, record length 5 gives a start of 9 and
        // a length cut from 4 to 1, so the caller must ask again for the wrapped rest.
        index[0] = (this.index + 1 + offset) % chars.length;
        length[0] = getLength() - offset;
        if (index[0] + length[0] > chars.length)
            length[0] = chars.length - index[0];
    }

    int readChars(int offset, char[] buffer, int index, int length)
    {
        int startAt = (this.index + 1 + offset) % chars.length;
        // Copies at most what remains of the payload after offset; the caller's buffer must have
        // room for that many chars from index onward.
        length = NumberMath.min((getLength() - offset), length);
        int copied = length;
        if (startAt + length > chars.length)
        {
            int copied0 = chars.length - startAt;
            // blockCopy counts bytes, hence the factors of two for two-byte chars; with array
            // length 10, cursor 7 and four chars wanted, two come from cells 8 and 9 and two from
            // cells 0 and 1.
            NumberParser.blockCopy(Array.boxing(chars), startAt * 2, Array.boxing(buffer), index * 2, copied0 * 2);
            length -= copied0;
            startAt = 0;
            index += copied0;
        }

        NumberParser.blockCopy(Array.boxing(chars), startAt * 2, Array.boxing(buffer), index * 2, length*2);
        return copied;
    }

    public void copyTo(CharCursor dst)
    {
        dst.chars = chars;
        dst.index = index;
    }

    public CharCursor copy()
    {
        CharCursor dst = new CharCursor();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsCursor(CharCursor that)
    {
        return ObjectComparer.areEqual(that.chars, chars) && that.index == index;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + Arrays.hashCode(chars);
        result = prime * result + index;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;

        if (ObjectComparer.referenceEquals(null, obj))
            return false;

        if (ObjectComparer.referenceEquals(this, obj))
            return true;

        if (!(obj instanceof CharCursor))
            return false;

        return equalsCursor((CharCursor) obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object dst)
    {
        copyTo((CharCursor) dst);
    }
}
