/*
 * Holds a value-type pair of two short control codes. Equality, hashing and copying all use both
 * codes, and the text form names the first through LevelMask and the second through TypeMask.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.Struct;

/**
 * A pair of control codes.
 */
class RtfControlPair extends Struct
{
    /**
     * The leading control tag.
     */
    private short first;
    /**
     * The trailing control tag.
     */
    private short second;

    public RtfControlPair()
    {
    }

    /**
     * Creates a pair with the specified tags.
     * @param first is the leading tag.
     * @param second is the trailing tag.
     */
    RtfControlPair(short first, short second)
    {
        // The assignment order has no effect, since the fields are independent primitives.
        this.second = second;
        this.first = first;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // The result joins the LevelMask name of first, a fixed resource string, the TypeMask name
        // of second, and a closing resource string.
        return StringUtil.concatAll(new String[] { EnumExtensions.toString(LevelMask.class, first), ResourceDecoder.decodeString(new byte[] { (byte) 0x91, (byte) 0xFD }), EnumExtensions.toString(TypeMask.class, second), ResourceDecoder.decodeString(new byte[] { (byte) 0x9E }) });
    }

    public void copyTo(RtfControlPair target)
    {
        target.first = first;
        target.second = second;
    }

    public RtfControlPair copy()
    {
        RtfControlPair result = new RtfControlPair();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsValue(RtfControlPair other)
    {
        // Both fields are primitives, so equality is exact value equality of the two codes.
        return (other.first == first) && (other.second == second);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Worked example: the pair (7, 135) hashes to (31*1+7)*31+135 = 1313.
        result = prime * result + first;
        result = prime * result + second;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {assert( obj != null);
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof RtfControlPair)) return false;
        return equalsValue((RtfControlPair)obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object obj)
    {
        copyTo((RtfControlPair) obj);
    }
}
