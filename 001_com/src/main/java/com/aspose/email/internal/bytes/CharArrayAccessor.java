/*
 * Adapts a char[] passed as Object to the ArrayAccessor operations, casting to char[] on every
 * call.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.arrays.ValueConverter;

class CharArrayAccessor extends ArrayAccessor {

    @Override
    public int getLength(Object array) {
        return (((char[]) array)).length;
    }

    @Override
    public Object getElement(Object array, int index) {
        return (((char[]) array))[index];
    }

    /**
     * Stores the value after ValueConverter.toChar converts it; an array that is not a char[]
     * throws ClassCastException.
     */
    @Override
    public void setElement(Object array, int index, Object value) {
        (((char[]) array))[index] = ValueConverter.toChar(value, null);
    }
}
