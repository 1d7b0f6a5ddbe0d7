/*
 * Adapts a short[] passed as Object to the ArrayAccessor operations, casting on every call, so an
 * array of another type throws ClassCastException.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.arrays.ValueConverter;

class ShortArrayAccessor extends ArrayAccessor {

    @Override
    public int getLength(Object array) {
        return (((short[]) array)).length;
    }

    @Override
    public Object getElement(Object array, int index) {
        return (((short[]) array))[index];
    }

    /**
     * Values are converted with ValueConverter.toInt16 before they are stored.
     */
    @Override
    public void setElement(Object array, int index, Object value) {
        (((short[]) array))[index] = ValueConverter.toInt16(value, null);
    }
}
