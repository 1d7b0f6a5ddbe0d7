/*
 * Exposes a one-dimensional Java array as an Array, reading and writing single elements through
 * the element-type accessor; multi-index calls use only their first index.
 */
package com.aspose.email.system;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.reflection.TypeUtils;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidCastException;

final class SingleDimArray extends ArrayWrapper {
    SingleDimArray(Object internalObject, boolean allowNonenumeratedCollectionAt2D) {
        super(internalObject, 1, allowNonenumeratedCollectionAt2D);
    }

    @Override
    protected ArraySettableEnumerator createEnumerator(int startIndex, int count) {
        return new SingleDimEnumerator(this, startIndex, count);
    }

    @Override
    protected Object getValueImpl(int i) {
        return getValueImpl(new int[]{ i });
    }

    @Override
    protected Object getValueImpl(int... nArray) {
        int index = nArray[0];
        return Array.getElement(getArrayHelper(), getInternalObject(), index);
    }

    @Override
    protected void setValueImpl(Object value, int i) {
        setValueImpl(value, new int[]{ i });
    }

    @Override
    protected void setValueImpl(Object value, int... nArray) {
        int arrayIndex0 = nArray[0];
        Class elementType = getArrayInfo().elementType;

        // A null stored into a primitive array becomes that type's default value instead.
        if (value == null && elementType.isPrimitive()) {
            value = ObjectConverter.getDefaultValue(elementType);
        }

        // A value that does not fit is refused here only when the element type is primitive or has
        // a primitive counterpart; other mismatches are left to the write below.
        if (value != null && !TypeUtils.isAssignable(value.getClass(), elementType)) {
            if (elementType.isPrimitive() || TypeUtils.getPrimitiveType(elementType) != null) {
                throw new ArgumentException(Strings$Array$Decoder.decode(""));
            }
        }
        try {
            Array.setElement(getArrayHelper(), getInternalObject(), arrayIndex0, value);
        } catch (ArgumentOutOfRangeException e) {
            throw e;
        } catch (Exception ex) {
            throw new InvalidCastException(Strings$Array$Decoder.decode(""));
        }
    }
}
