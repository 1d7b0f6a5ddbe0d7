/*
 * A value-type key made of a kind code plus an optional name and alias, used to look up
 * substitution rows in ExpressionInterpreter. The constructor stores an empty name or alias, or
 * one equal to a decoded marker string, as null, so flagBits and both comparisons treat it as
 * absent. copy and the clone methods return field-wise copies.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Struct;

class OperandKey extends Struct {
    short kind;
    String name;
    String alias;

    public OperandKey() {
    }

    OperandKey(short style, String name, String alias) {
        this.kind = style;
        this.name = name != null && name.length() != 0 && !StringUtil.equals(name, StringDecoder.decodeString(new byte[]{-101})) ? name : null;
        this.alias = StringUtil.isNullOrEmpty(alias) || StringUtil.equals(alias, StringDecoder.decodeString(new byte[]{-101})) ? null : alias;
    }

    // Bits of the parts that are set: 4 alias, 2 name, 1 kind other than 6.
    int flagBits() {
        return (this.alias == null ? 0 : 4) + (name == null ? 0 : 2) + (kind == 0x06 ? 0 : 1);
    }

    public void copyTo(OperandKey other) {
        other.kind = this.kind;
        other.name = this.name;
        other.alias = this.alias;
    }

    public OperandKey copy() {
        OperandKey clone = new OperandKey();
        this.copyTo(clone);

        return clone;
    }

    private boolean matches(OperandKey other) {
        // Compares all three fields, the strings through ObjectUtils.areEqual; the Dictionary in
        // ExpressionInterpreter uses OperandKeyComparer instead.
        return other.kind == this.kind && ObjectUtils.areEqual(other.name, this.name) && ObjectUtils.areEqual(other.alias, this.alias);
    }

    @Override
    public int hashCode() {
        // Folds name, alias and kind in that order with multiplier 31; e.g. both strings null and
        // kind 6 give ((1*31)*31)*31+6 = 29797.
        int hash = 1;
        hash *= 31;
        hash += name == null ? 0 : name.hashCode();
        hash *= 31;
        hash += alias == null ? 0 : alias.hashCode();
        hash *= 31;
        hash += kind;

        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        assert obj != null;

        if (ObjectUtils.referenceEquals(null, obj))
            return false;
        if (ObjectUtils.referenceEquals(this, obj))
            return true;

        if (!(obj instanceof OperandKey))
            return false;

        return this.matches((OperandKey) obj);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object dst) {
        copyTo((OperandKey) dst);
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
