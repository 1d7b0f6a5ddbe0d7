/*
 * Packs up to sixteen three-way flags into the low 32 bits of a long, two bits per flag: setFlag
 * writes a pair, testHigh and testLow read its halves, and getState turns a pair back into an
 * Operand. A pair whose high bit is clear reads as Operand.DEFAULT; once the high bit is set, the
 * low bit holds the boolean. merge overlays one set of pairs onto another, and the copy, clone and
 * equality methods all work on the raw value.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class BitPairs extends Struct
{
    long value;
    static BitPairs Zero = new BitPairs();
    static BitPairs LowBits = new BitPairs();

    static
    {
        Zero = new BitPairs(0);
        LowBits = new BitPairs(1431655765);
    }

    public BitPairs()
    {
    }

    BitPairs(long initialValue)
    {
        value = initialValue;
    }

    int getValue()
    {
        return (int)(value & (0xFFFFFFFFL));
    }

    void setValue(int value)
    {
        this.value = value;
    }

    static boolean isValidIndex(int index)
    {
        // Only the low 16 bits of index count, so 1 to 16 pass and 65537 passes as 1; setFlag and
        // the test methods do not check the index themselves.
        return (((index & 0xffff)) >= 1 && ((index & 0xffff)) <= 16);
    }

    void setFlag(int index, boolean state)
    {
        // Index n maps to bit 2(n-1) for the low half and bit 2(n-1)+1 for the high half; for n =
        // 3, true ORs in 3 << 4 = 48, and false clears bit 4 and sets bit 5, so either way the
        // pair is marked as set.
        int i = (((index & 0xffff)) - 1) * 2;
        if (state)
            value |= ((3 << (i & 0x1F)) & (0xFFFFFFFFL));
        else
        {
            value &= ~(long)(1 << i);
            value |= ((2 << (i & 0x1F)) & (0xFFFFFFFFL));
        }
    }

    void clear()
    {
        value = 0;
    }

    boolean testHigh(int index)
    {
        return 0L != (value & (0xFFFFFFFFL) & (2 << ((((index & 0xffff)) - 1) * 2)));
    }

    boolean testLow(int index)
    {
        return 0L != (value & (0xFFFFFFFFL) & (1 << ((((index & 0xffff)) - 1) * 2)));
    }

    Operand getState(int index)
    {
        int i = (((index & 0xffff)) - 1) * 2;
        // The high bit decides whether the pair was ever set; only then is the low bit read as the
        // boolean.
        if ((value & (0xFFFFFFFFL) & (2 << i)) != 0)
            return new Operand(0L != (value & (0xFFFFFFFFL) & (1 << i)));
        else
            return Operand.DEFAULT;
    }

    void setState(int index, Operand state)
    {
        // Non-boolean operands leave the pair unchanged.
        if (state.isBool())
            setFlag(index, state.getValue() != 0);
    }

    void merge(BitPairs pairs)
    {
        // Bits of pairs that fall outside the LowBits constant are shifted down one place and
        // cleared from this value before all of pairs is ORed in.
        value = ((value & (0xFFFFFFFFL)) & ~((pairs.value & (0xFFFFFFFFL) & ~(long)1431655765) >> 1)) | (pairs.value & (0xFFFFFFFFL));
    }

    public void copyTo(BitPairs dst)
    {
        dst.value = value;
    }

    public BitPairs copy()
    {
        BitPairs dst = new BitPairs();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsValue(BitPairs value)
    {
        return value.value == this.value;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (value ^ (value >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;

        if (ObjectUtils.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof BitPairs))
        {
            return false;
        }

        return equalsValue((BitPairs) obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object dst)
    {
        copyTo((BitPairs) dst);
    }
}
