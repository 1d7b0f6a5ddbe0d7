/*
 * Value type holding two strings. copy, clone and Clone each return a new struct that shares the
 * same string references, and CloneTo copies both fields into a destination that must be a
 * StringPairStruct. equals and hashCode both work from the two field values, so equal pairs hash
 * alike.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class StringPairStruct extends Struct {
    String first;
    String second;

    public StringPairStruct() {
    }

    StringPairStruct(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void copyTo(StringPairStruct o) {
        o.first = this.first;
        o.second = this.second;
    }

    public StringPairStruct copy() {
        StringPairStruct result = new StringPairStruct();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean valuesEqual(StringPairStruct other) {
        return com.aspose.email.internal.arrays.ObjectUtils.areEqual(other.first, this.first)
                && com.aspose.email.internal.arrays.ObjectUtils.areEqual(other.second, this.second);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        // Hashes second before first; with both fields null the result is 31 * 31 = 961.
        result = 31 * result + (this.second == null ? 0 : this.second.hashCode());
        result = 31 * result + (this.first == null ? 0 : this.first.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        //noinspection ConstantConditions
        assert obj != null;

        // With assertions enabled, a null argument fails the assertion above before reaching this
        // check; otherwise null returns false.
        if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj)) {
            return false;
        } else if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj)) {
            return true;
        } else if (!(obj instanceof StringPairStruct)) {
            return false;
        } else {
            StringPairStruct structValue = (StringPairStruct) obj;
            return this.valuesEqual(structValue);
        }
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object destination) {
        this.copyTo((StringPairStruct) destination);
    }
}
