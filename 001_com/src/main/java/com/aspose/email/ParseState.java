package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * Where the run reader (ArrayCursor over a CharBuffer2) stands: the run, the buffer offset the run starts at, and
 * how many of the run's chars are read.
 */
class ParseState extends Struct
{
    int slotIndex;
    int offset;
    int position;

    public ParseState()
    {
    }

    public void copyTo(ParseState target)
    {
        target.slotIndex = slotIndex;
        target.offset = offset;
        target.position = position;
    }

    public ParseState copy()
    {
        ParseState target = new ParseState();
        copyTo(target);
        return target;
    }

    /** Steps to the next run of the given runs. */
    void next(RunEntry[] runs)
    {
        offset += runs[slotIndex].getSize();
        slotIndex++;
        position = 0;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((ParseState) target);
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof ParseState && ((ParseState) obj).slotIndex == slotIndex && ((ParseState) obj).offset == offset
                && ((ParseState) obj).position == position;
    }

    @Override
    public int hashCode()
    {
        return (31 * slotIndex + offset) * 31 + position;
    }
}
