/*
 * Reads and writes boolean[] elements through an untyped Object reference, casting on each call
 * and converting written values with ValueConverter.toBoolean before storing them.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.arrays.ValueConverter;

class BooleanArrayAccessor extends ArrayAccessor {

    @Override
    public int getLength(Object array) {
        return (((boolean[]) array)).length;
    }

    @Override
    public Object getElement(Object array, int index) {
        // The primitive is autoboxed to Boolean on return.
        return (((boolean[]) array))[index];
    }

    @Override
    public void setElement(Object array, int index, Object value) {
        (((boolean[]) array))[index] = ValueConverter.toBoolean(value, null);
    }
}
