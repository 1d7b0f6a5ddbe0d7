package com.aspose.email.system;

import com.aspose.email.internal.types.TypeCompat;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidCastException;

/**
 * Provides access to the elements of a managed array whose rank is 1.
 */
final class SingleDimArrayAccessor extends ArrayIndexer {

	SingleDimArrayAccessor(Object sourceArray, boolean nullable) {
		super(sourceArray, 1, nullable);

	}

	protected ArrayEnumerator createEnumerator(int index, int length) {
		return new SingleDimArrayEnumerator(this, index, length);
	}

	protected Object getValueImpl(int i) {
		return getValueImpl(new int[]{i});
	}

	protected Object getValueImpl(int... indices) {
		int i = indices[0];
		return Array.getElement(getArrayHelper(), getInternalObject(), i);
	}

	protected void setValueImpl(Object value, int i) {
		setValueImpl(value, new int[]{i});
	}

	protected void setValueImpl(Object value, int... indices) {
		int i = indices[0];

		final Class<?> elementType = getArrayInfo().elementType;

		// A null value for a primitive element type becomes the type's
		// default value; values of an incompatible type are rejected for
		// primitive and boxed element types.
		//
		if (value == null) {
			if (elementType.isPrimitive()) {
				value = ArrayHelper.getDefaultValue(elementType);
			}
		}
		if (value != null) {
			if (!TypeCompat.isCompatible(value.getClass(), elementType)) {
				if (elementType.isPrimitive() || TypeCompat.getPrimitiveType(elementType) != null) {
					throw new ArgumentException(TimeSpan$Delegate.decryptString(""));
																				
				}
			}
		}

		try {
			Array.setElement(getArrayHelper(), getInternalObject(), i, value);
		}

		catch (ArgumentOutOfRangeException owr) {
			throw owr;
		}

		catch (Exception e) {
			// Any other failure is reported as an invalid cast.
			throw new InvalidCastException(TimeSpan$Delegate.decryptString(""));
		}
	}

}
