/*
 * Backs a one-dimensional Java array. Reads and writes go through the element-type accessor at a
 * single index, taken from the first entry of indices, and writes first check and adapt the value
 * to the element type.
 */
package com.aspose.email.system;

import com.aspose.email.internal.reflection.TypeUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidCastException;

final class SingleDimArray extends ArrayBase {
    SingleDimArray(Object instance, boolean allowNull) {
        super(instance, 1, allowNull);
    }

    protected ArrayValueEnumerator createEnumerator(int start, int size) {
        return new SingleDimEnumerator(this, start, size);
    }

    @Override
    protected Object getValueImpl(int index) {
        return getValueImpl(new int[] { index });
    }

    @Override
    protected Object getValueImpl(int... indices) {
        int index = indices[0];

        return Array.getArrayElement(getArrayHelper(), getInternalObject(), index);
    }

    @Override
    protected void setValueImpl(Object value, int index) {
        setValueImpl(value, new int[] { index });
    }

    @Override
    protected void setValueImpl(Object obj1, int... indices) {
        int index = indices[0];
        Class elementType = getArrayInfo().elementType;
        // null cannot be stored in a primitive slot, so it is replaced by TypeCasts' default value
        // for that type.
        if ((obj1 == null) && (elementType.isPrimitive())) {
            obj1 = TypeCasts.getDefaultValue(elementType);
        }

        // An incompatible value is rejected with ArgumentException when the element type is
        // primitive or has a primitive counterpart. Other incompatible values are left for the
        // store itself to reject.
        if ((obj1 != null) && (!TypeUtils.isCompatible(obj1.getClass(), elementType))) {
            if ((elementType.isPrimitive()) || (TypeUtils.getPrimitiveType(elementType) != null)) {
                throw new ArgumentException(Enum$Delegate.decrypt(""));
            }
        }

        try {
            Array.setArrayElement(getArrayHelper(), getInternalObject(), index, obj1);
        } catch (ArgumentOutOfRangeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new InvalidCastException(Enum$Delegate.decrypt(""));
        }
    }
}
