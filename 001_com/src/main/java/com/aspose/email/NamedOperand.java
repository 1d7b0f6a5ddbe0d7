/*
 * Value type that pairs a name with an Operand. Copies are deep for the Operand, while the name
 * string is shared. A static block registers NamedOperandFactory with TypeCasts so the runtime can
 * create default instances. Equality and hashCode both use the name and the Operand.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class NamedOperand extends Struct
{
    static
    {
        com.aspose.email.internal.runtime.TypeCasts.registerFactory(NamedOperand.class, new NamedOperandFactory());
    }

    public String name;
    public Operand properties;

    /**
     * The Operand is always created, so copyTo can write into it without a null check.
     */
    public NamedOperand()
    {
        properties = new Operand();
    }

    public NamedOperand(String name)
    {
        this.name = name;
        this.properties = new Operand();
    }

    /**
     * Copies into the target's existing Operand rather than replacing it, so the target must have
     * a non-null properties field.
     */
    public void copyTo(NamedOperand context)
    {
        context.name = this.name;
        properties.copyTo(context.properties);
    }

    public NamedOperand copy()
    {
        NamedOperand ctx = new NamedOperand();
        copyTo(ctx);
        return ctx;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean valuesEqual(NamedOperand other)
    {
        return com.aspose.email.internal.arrays.ObjectUtils.areEqual(other.name, this.name) && com.aspose.email.internal.arrays.ObjectUtils.areEqual(other.properties, this.properties);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (name == null ? 0 : name.hashCode());
        result = prime * result + (properties == null ? 0 : properties.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        // With assertions enabled, passing null fails here before reaching the null check below.
        assert obj != null;
        if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj)) { return false; }
        if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj)) { return true; }
        if (!(obj instanceof NamedOperand)) { return false; }
        return valuesEqual((NamedOperand)obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object value)
    {
        copyTo((NamedOperand)value);
    }
}
