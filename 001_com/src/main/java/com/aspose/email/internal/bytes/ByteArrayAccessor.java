/*
 * Adapts a byte[] held as Object to the ArrayAccessor operations, casting to byte[] on every call.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.arrays.ValueConverter;

class ByteArrayAccessor extends ArrayAccessor {

    @Override
    public int getLength(Object array) {
        return (((byte[]) array)).length;
    }

    @Override
    public Object getElement(Object array, int index) {
        // Returns the element boxed as Byte; an index outside 0..length-1 throws
        // ArrayIndexOutOfBoundsException.
        return (((byte[]) array))[index];
    }

    @Override
    public void setElement(Object array, int index, Object value) {
        (((byte[]) array))[index] = ValueConverter.toByte(value, null);
    }

}
