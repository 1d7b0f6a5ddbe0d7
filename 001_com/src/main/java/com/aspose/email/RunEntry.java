package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * One run of a token's text: a stretch of the token's char buffer of a given type. A normal run stands for its
 * characters as they are, a literal run for one character (its value, e.g. a decoded character reference)
 * whatever stands in the buffer, and any other run (markup, skipped parts) for no text.
 */
class RunEntry extends Struct
{
    static final long NORMAL = 0x80000000L;
    /**
     * LITERAL includes the NORMAL bit, so test the whole type, as isNormal and isLiteral do, never
     * a single bit.
     */
    static final long LITERAL = 0xC0000000L;

    long type;
    long textType;
    long kind;
    int length;
    int value;
    // chars at the run's start that no longer count as text (stripped white space; a literal run: all or none)
    int skip;

    public RunEntry()
    {
    }

    void set(long type, long kind, long textType, int length, int value)
    {
        this.type = type;
        this.textType = textType;
        this.kind = kind;
        this.length = length;
        this.value = value;
        // Reset so a reused entry does not keep the previous run's stripped count.
        this.skip = 0;
    }

    // As the run reader (ArrayCursor) reads a run: its kind, type (NORMAL/LITERAL flags), buffer length, the
    // character a literal run stands for, and its text type.
    long getValue()
    {
        return kind;
    }

    long getFlags()
    {
        return type;
    }

    int getLength()
    {
        return length;
    }

    int getIndex()
    {
        return value;
    }

    long getRawValue()
    {
        return textType;
    }

    /** Number of buffer chars the run covers. */
    int getSize()
    {
        return length;
    }

    boolean isNormal()
    {
        return type == NORMAL;
    }

    boolean isLiteral()
    {
        return type == LITERAL;
    }

    /** Number of text chars the run stands for. */
    int textLength()
    {
        if (isNormal())
            return length - skip;
        if (isLiteral() && skip == 0)
            return value > 0xFFFF ? 2 : 1;
        return 0;
    }

    public void copyTo(RunEntry target)
    {
        target.type = type;
        target.textType = textType;
        target.kind = kind;
        target.length = length;
        target.value = value;
        target.skip = skip;
    }

    public RunEntry copy()
    {
        RunEntry target = new RunEntry();
        copyTo(target);
        return target;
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
        copyTo((RunEntry) target);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof RunEntry))
            return false;
        RunEntry other = (RunEntry) obj;
        return other.type == type && other.textType == textType && other.kind == kind && other.length == length
                && other.value == value && other.skip == skip;
    }

    @Override
    public int hashCode()
    {
        // skip is left out of the hash. Equal entries still hash alike, because every hashed field
        // is also compared.
        return (int) (31 * (31 * (31 * (31 * type + textType) + kind) + length) + value);
    }
}
