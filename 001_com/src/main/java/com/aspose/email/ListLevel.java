/*
 * Holds one list nesting level as a type and a running item count. The list handlers create it,
 * set it up and move its count forward, and it compares and hashes by both fields.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class ListLevel extends Struct
{
    byte type;
    short count;

    public ListLevel()
    {
    }

    void reset()
    {
        // Type 1 with count 1 is the starting point that canOpcode15 applies before properties 42
        // and 43 override it.
        type = 1;
        count = 1;
    }

    public void copyTo(ListLevel target)
    {
        target.type = type;
        target.count = count;
    }

    public ListLevel duplicate()
    {
        ListLevel d = new ListLevel();
        copyTo(d);
        return d;
    }

    @Override
    public Object clone()
    {
        return duplicate();
    }

    private boolean equalsLevel(ListLevel other)
    {
        // Two levels are equal only when both type and count match, which keeps equals consistent
        // with hashCode.
        if(!(other.type == type))
        {
            return false;
        }
        if(!(other.count == count))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int prime = 31;
        int hash = 1;
        hash = 31 * hash + type;
        hash = 31 * hash + count;
        return hash;
    }

    @Override
    public boolean equals(Object o)
    {
        // With assertions enabled a null argument raises AssertionError; otherwise null returns
        // false.
        assert o != null;
        if(com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, o))
            return false;
        if(com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, o))
            return true;
        if(!(o instanceof ListLevel))
            return false;
        return equalsLevel((ListLevel)o);
    }

    static 
    {
        // Registers a factory with TypeCasts for this type when the class loads.
        com.aspose.email.internal.types.TypeCasts.register(com.aspose.email.ListLevel.class, new ListLevelFactory());
    }

    @Override
    public Object Clone()
    {
        return duplicate();
    }

    @Override
    public void CloneTo(Object o)
    {
        copyTo((ListLevel) o);
    }
}
