/*
 * Holds one slot of the name table: the string, how often registerName has seen it, and whether it
 * is special. It compares and hashes by all three fields.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class SymbolEntry extends Struct
{
    String name;
    int count;
    boolean special;

    public SymbolEntry()
    {
    }

    public void copyTo(SymbolEntry target)
    {
        target.name = name;
        target.count = count;
        target.special = special;
    }

    public SymbolEntry duplicate()
    {
        SymbolEntry d = new SymbolEntry();
        copyTo(d);
        return d;
    }

    @Override
    public Object clone()
    {
        return duplicate();
    }

    private boolean equalsEntry(SymbolEntry other)
    {
        // Names are compared with ObjectUtils.areEqual, so two null names count as equal.
        if(!com.aspose.email.internal.arrays.ObjectUtils.areEqual(other.name, name))
        {
            return false;
        }
        if(!(other.count == count))
        {
            return false;
        }
        if(!(other.special == special))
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
        hash = 31 * hash + count;
        hash = 31 * hash + (name != null ? ((Object) (name)).hashCode() : 0);
        // The flag adds 1231 or 1237, the same values Boolean.hashCode uses.
        hash = 31 * hash + (special ? 1231 : 1237);
        return hash;
    }

    @Override
    public boolean equals(Object o)
    {
        assert o != null;
        if(com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, o))
            return false;
        if(com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, o))
            return true;
        if(!(o instanceof SymbolEntry))
            return false;
        return equalsEntry((SymbolEntry)o);
    }

    /**
     * Registers a factory with TypeCasts for this type when the class loads.
     */
    static 
    {
        com.aspose.email.internal.types.TypeCasts.register(com.aspose.email.SymbolEntry.class, new SymbolEntryFactory());
    }

    @Override
    public Object Clone()
    {
        return duplicate();
    }

    @Override
    public void CloneTo(Object o)
    {
        copyTo((SymbolEntry) o);
    }
}
