/*
 * Adapts a long[] passed as Object to the ArrayAccessor operations, casting on every call, so an
 * array of another type throws ClassCastException.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.arrays.ValueConverter;

class LongArrayAccessor extends ArrayAccessor {

    @Override
    public int getLength(Object array) {
        return (((long[]) array)).length;
    }

    @Override
    public Object getElement(Object array, int index) {
        return (((long[]) array))[index];
    }

    /**
     * Values are converted with ValueConverter.toInt642 before they are stored.
     */
    @Override
    public void setElement(Object array, int index, Object value) {
        (((long[]) array))[index] = ValueConverter.toInt642(value, null);
    }
}
