/*
 * Adapts an int[] passed as Object to the ArrayAccessor operations, casting on every call, so an
 * array of another type throws ClassCastException.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.arrays.ValueConverter;

class IntArrayAccessor extends ArrayAccessor {

    @Override
    public int getLength(Object array) {
        return (((int[]) array)).length;
    }

    @Override
    public Object getElement(Object array, int index) {
        return (((int[]) array))[index];
    }

    @Override
    public void setElement(Object array, int index, Object value) {
        (((int[]) array))[index] = ValueConverter.toInt32(value, null);
    }

}
