/*
 * Adapts a double[] passed as Object to the ArrayAccessor operations; reads return boxed Double
 * values and writes store converted numbers.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.arrays.ValueConverter;

class DoubleArrayAccessor extends ArrayAccessor {

    @Override
    public int getLength(Object array) {
        return (((double[]) array)).length;
    }

    @Override
    public Object getElement(Object array, int index) {
        return (((double[]) array))[index];
    }

    @Override
    public void setElement(Object array, int index, Object value) {
        // a Character is stored by its numeric code
        if (value.getClass().equals(Character.class)) {
            (((double[]) array))[index] = (double) ((Character) value);
        } else {
            (((double[]) array))[index] = ValueConverter.toDouble(value, null);
        }
    }
}
