/*
 * Holds a pair of short codes, a primary and a secondary kind, as a small value type with copy
 * semantics. toString turns each code into a name through EnumExtensions, using
 * Context2.PrimaryKind and Context2.SecondaryKind, and joins them with decoded strings. duplicate,
 * clone and Clone all build a new instance and fill it through copyTo, while equals and hashCode
 * both use the two fields.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.Struct;

class FlagPair extends Struct
{
    private short primary;
    private short secondary;

    public FlagPair()
    {

    }

    /**
     * Stores the arguments as given; the public no-argument constructor leaves both codes at zero.
     */
    FlagPair(short primary, short secondary)
    {
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public String toString()
    {
        // Joins four parts in order: the primary name, a decoded string, the secondary name, and a
        // second decoded string.
        return StringUtil.concatAll(new String[]{
                EnumExtensions.toString(Context2.PrimaryKind.class,primary),
                StringDecoder.decodeString(new byte[]{}),
                EnumExtensions.toString(Context2.SecondaryKind.class,secondary),
                StringDecoder.decodeString(new byte[]{-1})});
    }

    public void copyTo(FlagPair target)
    {
        // Copies into an existing instance, so target must be non-null; duplicate relies on this
        // to fill a fresh FlagPair.
        target.primary = this.primary;
        target.secondary = this.secondary;
    }

    public FlagPair duplicate()
    {
        FlagPair target = new FlagPair();
        this.copyTo(target);
        return target;
    }

    @Override
    public Object clone()
    {
        return this.duplicate();
    }

    private boolean isSameState(FlagPair target)
    {
        return target.primary == this.primary
               && target.secondary == this.secondary;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Example: primary 2 and secondary 3 give 31 * (31 + 2) + 3 = 1026, so equal pairs always
        // hash alike.
        result = prime * result + this.primary;
        result = prime * result + this.secondary;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        // Objects of any other type are never equal; otherwise both shorts must match.
        if (!(obj instanceof FlagPair))
            return false;
        return isSameState((FlagPair)obj);
    }

    @Override
    public Object Clone()
    {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object target)
    {
        // Throws ClassCastException if target is not a FlagPair.
        this.copyTo((FlagPair)target);
    }
}
