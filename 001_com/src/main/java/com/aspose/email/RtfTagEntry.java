/*
 * Holds a mutable tag record with a code, an argument string and an int value, compared and hashed
 * on all three. Loading the class registers RtfTagEntryFactory with TypeCasts, which lets the tag
 * buffer create its array of entries by type.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Struct;

class RtfTagEntry extends Struct
{
    /**
     * The RTF code of the tag.
     */
    short code;

    /**
     * The argument of the tag.
     */
    String argument;

    /**
     * A value stored with the tag.
     */
    int value;

    static
    {
        // Registered once at class initialization, so creation by type finds a factory.
        TypeCasts.registerFactory(RtfTagEntry.class, new RtfTagEntryFactory());
    }

    public RtfTagEntry()
    {
    }

    public void copyTo(RtfTagEntry target)
    {
        target.code = code;
        // The argument string reference is shared between the copies.
        target.argument = argument;
        target.value = value;
    }

    public RtfTagEntry copy()
    {
        RtfTagEntry result = new RtfTagEntry();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsEntry(RtfTagEntry other)
    {
        return (other.code == code) && ObjectUtils.areEqual(other.argument, argument) && (other.value == value);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + code;
        result = prime * result + value;
        // Worked example: code 56, value 0 and a null argument give ((31+56)*31+0)*31+0 = 83607.
        result = prime * result + (argument == null ? 0 : argument.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {assert( obj != null);
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof RtfTagEntry)) return false;
        return equalsEntry((RtfTagEntry)obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object obj)
    {
        copyTo((RtfTagEntry) obj);
    }
}
