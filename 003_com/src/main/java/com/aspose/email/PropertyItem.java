/*
 * Couples an int kind with an Operand held in a field that only the constructors assign. set,
 * setMeasurement and copyTo write through Operand.copyTo instead of swapping references. equals
 * and hashCode combine both parts, and duplicate and the clone methods build a separate item
 * through copyTo.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.compat.IntFormatter;
import com.aspose.email.system.Struct;

/**
 * Pairs an integer key with a packed property value.
 */
class PropertyItem extends Struct {
    /**
     * Key
     */
    private int kind;
    /**
     * Value
     */
    private Operand measurement;

    public PropertyItem() {
        super();
        measurement = new Operand();
    }

    PropertyItem(int key, Operand value) {
        measurement = new Operand();
        kind = key;
        value.copyTo(measurement);
    }

    static PropertyItem defaultInstance = new PropertyItem();

    static {
        // Static initialisers run in text order, so this replaces the instance made by the field
        // initializer. BorderStyleFactory is then registered with TypeCasts under
        // PropertyItem.class.
        defaultInstance = new PropertyItem();
        TypeCasts.register(PropertyItem.class, new BorderStyleFactory());
    }

    /**
     * Gets key
     */
    int getKind() {
        return kind;
    }

    /**
     * Gets value
     */
    Operand getMeasurement() {
        // Returns the item's own Operand, so changes made through the returned object change this
        // item.
        return measurement;
    }

    void setMeasurement(Operand value) {
        value.copyTo(measurement);
    }

    void set(int key, Operand value) {
        kind = key;
        value.copyTo(measurement);
    }

    public String toString() {
        return StringUtil.concatAll(new String[]{IntFormatter.format(kind), StringDecoder.decodeString(new byte[]{}), measurement.toString()});
    }

    /**
     * dest keeps its own Operand object and only receives this item's value into it.
     */
    public void copyTo(PropertyItem dest) {
        dest.kind = kind;
        measurement.copyTo(dest.measurement);
    }

    public PropertyItem duplicate() {
        PropertyItem instance = new PropertyItem();
        copyTo(instance);
        return instance;
    }

    /**
     * Creates a deep clone of this object.
     *
     * @return Object (PropertyItem).
     */
    public Object clone() {
        return duplicate();
    }

    private boolean equalsFields(PropertyItem other) {
        return other.kind == kind && (ObjectUtils.areEqual(other.measurement, measurement));
    }

    /**
     * Mixes kind and the Operand's hash using the multiplier 31.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + kind;
        result = prime * result + ((measurement == null) ? 0 : measurement.hashCode());
        return result;
    }

    /**
     * With assertions enabled, a null argument throws AssertionError before the null check returns
     * false.
     */
    @Override
    public boolean equals(Object obj) {

        assert obj != null;

        if (ObjectUtils.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof PropertyItem))
            return false;

        return equalsFields((PropertyItem) obj);
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((PropertyItem) target);
    }

}
