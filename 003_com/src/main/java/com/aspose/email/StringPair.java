/*
 * A value-type pair of two strings that compares and hashes by both fields. Its copy and clone
 * paths all go through copyTo, writing into either a fresh pair or a given one.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ObjectComparer;
import com.aspose.email.system.Struct;

class StringPair extends Struct
{
    String first;
    String second;

    public StringPair() {
    }

    StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Copies both field references into the target and overwrites whatever it held before; a null
     * target fails.
     */
    public void copyTo(StringPair dstValue) {
        dstValue.first = this.first;
        dstValue.second = this.second;
    }

    public StringPair duplicate() {
        StringPair sp = new StringPair();
        this.copyTo(sp);
        return sp;
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }

    private boolean fieldsEqual(StringPair value) {
        return ObjectComparer.areEqual(value.first, this.first)
                && ObjectComparer.areEqual(value.second, this.second);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash mixes second before first, so swapped pairs usually hash differently, and equal
        // pairs hash alike because both methods use the same two fields.
        result = prime * result + ((this.second == null) ? 0 : this.second.hashCode());
        result = prime * result + ((this.first == null) ? 0 : this.first.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object value) {
        // With assertions enabled a null argument fails here; with assertions off, the next check
        // returns false for it.
        assert value != null;
        if (ObjectComparer.referenceEquals(null, value)) {
            return false;
        }
        if (ObjectComparer.referenceEquals(this, value)) {
            return true;
        }
        if (!(value instanceof StringPair)) {
            return false;
        } else {
            return this.fieldsEqual((StringPair) value);
        }
    }


    @Override
    public Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object value) {
        // The argument must be a StringPair, or the cast throws.
        this.copyTo((StringPair) value);
    }

}
