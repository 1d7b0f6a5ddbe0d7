/*
 * A mutable key/value pair that works both as a Map.Entry and as a Struct value type. Clone builds
 * a new instance and fills it through CloneTo. equals compares key and value through
 * ObjectUtils.areEqual, and hashCode mixes the same two fields, so equal entries hash alike.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

import java.util.Map;

public class DictionaryEntry extends Struct<DictionaryEntry> implements Map.Entry {

    /**
     * Initializes a new instance of the DictionaryEntry class.
     */
    public DictionaryEntry() {
    }

    /**
     * Initializes a new instance of the DictionaryEntry class with the
     * specified key and value.
     */
    public DictionaryEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Returns the value being replaced, as Map.Entry requires; on a new entry made by the
        // no-argument constructor that is null.
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public void CloneTo(DictionaryEntry dest) {
        // Copies references only, so both entries share the same key and value objects afterwards.
        dest.key = key;
        dest.value = value;
    }

    @Override
    public DictionaryEntry Clone() {
        DictionaryEntry entry = new DictionaryEntry();
        CloneTo(entry);
        return entry;
    }

    @Override
    public Object clone() {
        // Delegates to Clone rather than super.clone, so no CloneNotSupportedException can arise.
        return Clone();
    }

    private boolean equalsEntry(DictionaryEntry that) {
        return ObjectUtils.areEqual(that.key, this.key)
                && ObjectUtils.areEqual(that.value, this.value);
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled a null argument fails here with AssertionError; with them
        // disabled the next test returns false.
        assert (null != obj);
        if (ObjectUtils.referenceEquals(null, obj)) {
            return false;
        } else if (ObjectUtils.referenceEquals(this, obj)) {
            return true;
        } else {
            return (obj instanceof DictionaryEntry) &&
                    equalsEntry((DictionaryEntry) obj);
        }
    }

    public static boolean equals(DictionaryEntry lhs, DictionaryEntry rhs) {
        // Throws NullPointerException when lhs is null; a null rhs yields false.
        return lhs.equals(rhs);
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;
        // For a key hashing to 2 and a value hashing to 5 the result is 31*2+5 = 67; a null field
        // counts as 0.
        return multiplier * ((key != null) ? key.hashCode() : 0) +
                ((value != null) ? value.hashCode() : 0);
    }

    /**
     * Represents the key of the key/value pair.
     */
    private Object key;

    /**
     * Represents the value of the key/value pair.
     */
    private Object value;
}
