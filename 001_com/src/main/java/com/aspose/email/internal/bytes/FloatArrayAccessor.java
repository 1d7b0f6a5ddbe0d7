/*
 * Adapts a float[] passed as Object to the ArrayAccessor operations; reads return boxed Float
 * values and writes store converted numbers.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.arrays.ValueConverter;

class FloatArrayAccessor extends ArrayAccessor {

    @Override
    public int getLength(Object array) {
        return (((float[]) array)).length;
    }

    @Override
    public Object getElement(Object array, int index) {
        return (((float[]) array))[index];
    }

    /**
     * For example 'A' is stored as 65.0f, while every other value type goes through
     * ValueConverter.toSingle.
     */
    @Override
    public void setElement(Object array, int index, Object value) {
        // a Character is stored by its numeric code
        if (value.getClass().equals(Character.class)) {
            (((float[]) array))[index] = (float) ((Character) value);
        } else {
            (((float[]) array))[index] = ValueConverter.toSingle(value, null);
        }
    }
}
