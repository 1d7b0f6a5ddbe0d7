/*
 * Holds five int values, left, top, right, bottom and flags, as a value-like struct. copy, clone
 * and Clone each return a new instance filled through copyTo. equals compares all five fields, so
 * two separately built boxes with the same numbers are equal.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class Box5 extends Struct
{
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int flags;

    public Box5()
    {
    }

    public Box5(int left0, int top0, int right0, int bottom0, int flags0)
    {
        left = left0;
        top = top0;
        right = right0;
        bottom = bottom0;
        flags = flags0;
    }

    /**
     * Overwrites every field of dst in place, so dst must be non-null; CloneTo relies on this to
     * fill an instance the caller already holds.
     */
    public void copyTo(Box5 dst)
    {
        dst.left = left;
        dst.top = top;
        dst.right = right;
        dst.bottom = bottom;
        dst.flags = flags;
    }

    public Box5 copy()
    {
        Box5 ret = new Box5();
        copyTo(ret);
        return ret;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean sameFields(Box5 other)
    {
        return other.left == left && other.top == top && other.right == right && other.bottom == bottom && other.flags == flags;
    }

    @Override
    public boolean equals(Object other)
    {
        assert other != null;
        if (ObjectUtils.referenceEquals(null, other))
        {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, other))
        {
            return true;
        }
        if (!(other instanceof Box5))
        {
            return false;
        }
        return sameFields((Box5)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object value)
    {
        // The cast throws ClassCastException when value is not a Box5.
        copyTo((Box5)value);
    }
}
