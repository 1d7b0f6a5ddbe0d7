/*
 * Records a short code, an int offset and the ResolverDelegate that owns the entry, exposing them
 * only through getters. copyTo, duplicate and both clone methods copy all three fields and share
 * the owner reference. equals compares code and offset by value and the owner through
 * ObjectHelper.areEqual.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.system.Struct;

class TagEntry extends Struct
{
    private ResolverDelegate owner;
    private int offset;
    private short code;

    public TagEntry()
    {

    }

    /**
     * Takes arguments in the order code, offset, owner; the no-argument constructor leaves owner
     * null and both numbers zero.
     */
    TagEntry(short code, int offset, ResolverDelegate owner)
    {
        this.code = code;
        this.offset = offset;
        this.owner = owner;
    }

    short getCode()
    {
        return this.code;
    }

    int getOffset()
    {
        return this.offset;
    }

    ResolverDelegate getOwner()
    {
        return this.owner;
    }

    public void copyTo(TagEntry target)
    {
        target.code = this.code;
        target.offset = this.offset;
        // The owner reference is shared, not copied.
        target.owner = this.owner;
    }

    public TagEntry duplicate()
    {
        TagEntry target = new TagEntry();
        this.copyTo(target);
        return target;
    }

    @Override
    public Object clone()
    {
        return this.duplicate();
    }

    private boolean isSameState(TagEntry target)
    {
        return target.code == this.code
               && target.offset == this.offset
               && ObjectHelper.areEqual(target.owner, this.owner);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes in the order code, owner, offset, with a null owner counting as 0. Example: code
        // 1, null owner and offset 4 give 31 * (31 * 32 + 0) + 4 = 30756.
        result = prime * result + this.code;
        result = prime * result + ((this.owner == null) ? 0 : this.owner.hashCode());
        result = prime * result + this.offset;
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
        // Any non-TagEntry is unequal; otherwise all three fields must match.
        if (!(obj instanceof TagEntry))
            return false;
        return isSameState((TagEntry)obj);
    }

    @Override
    public Object Clone()
    {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object target)
    {
        this.copyTo((TagEntry)target);
    }
}
