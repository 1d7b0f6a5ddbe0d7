/*
 * Holds a value-type group record made of a kind byte, a token, a size and an array of group
 * items. Loading the class registers a factory with TypeCasts so that instances can be created by
 * type. Copies keep the same token and item array references rather than duplicating them.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class RtfGroupState extends Struct
{
    private byte kind;
    private Token data;
    private int size;
    private RtfGroupItem[] items;

    static
    {
        // Runs once at class initialization, so the factory is registered before any creation by
        // type through TypeCasts.
        TypeCasts.registerFactory(RtfGroupState.class, new RtfGroupStateFactory());
    }

    byte getKind()
    {
        return kind;
    }

    int getSize()
    {
        return size;
    }

    RtfGroupItem[] getItems()
    {
        return items;
    }

    public RtfGroupState()
    {
    }

    RtfGroupState(byte kind, Token data, int size, RtfGroupItem[] items)
    {
        this.kind = kind;
        this.data = data;
        this.size = size;
        this.items = items;
    }

    public void copyTo(RtfGroupState target)
    {
        target.kind = kind;
        // The token and the items array are shared, not duplicated, so a change to an element seen
        // through getItems on one state shows in every copy.
        target.data = data;
        target.size = size;
        target.items = items;
    }

    public RtfGroupState copy()
    {
        RtfGroupState result = new RtfGroupState();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean equalsValue(RtfGroupState other)
    {
        return (other.kind == kind) && ObjectUtils.areEqual(other.data, data) && (other.size == size) && ObjectUtils.areEqual(other.items, items);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Arrays.hashCode combines the element hashes and gives 0 for a null array, so a state
        // with no items hashes without error.
        result = prime * result + Arrays.hashCode(items);
        result = prime * result + kind;
        result = prime * result + size;
        // A null token adds 0, matching the null handling of the items array.
        result = prime * result + (data == null ? 0 : data.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {assert( obj != null);
        if (ObjectUtils.referenceEquals(null, obj)) return false;
        if (ObjectUtils.referenceEquals(this, obj)) return true;
        if (!(obj instanceof RtfGroupState)) return false;
        return equalsValue((RtfGroupState)obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object obj)
    {
        copyTo((RtfGroupState) obj);
    }
}
