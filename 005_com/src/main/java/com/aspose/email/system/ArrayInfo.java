package com.aspose.email.system;

import com.aspose.email.internal.codec.ArrayAccessor;
import com.aspose.email.system.exceptions.ArgumentException;

final class ArrayInfo {

	final int rank;

	// The type of the innermost elements of the array.

	// For example, the elementType of Int32[][][] is Int32.
	final Class<?> elementType;

	final int[] bounds;

	private final boolean nullable;

	final long elementCount;

	ArrayInfo(Object array, int rank, boolean nullable)

	{
		int j = 0;
		Class<?> lastType = null;
		Class<?> type = array.getClass().getComponentType();
		while (type != null) {
			lastType = type;
			j++;
			type = lastType.getComponentType();
			if (nullable && j == rank) {
				break;
			}
		}

		if (j == 0) {
			throw new ArgumentException(Comparison$Array$Decoder.decryptString(""));
		}

		if (rank > j) {
			throw new ArgumentException(Comparison$Array$Decoder.decryptString(""),

					Comparison$Array$Decoder.decryptString(""));
		}

		else {
			this.rank = rank;
		}

		elementType = lastType;

		bounds = new int[this.rank];

		for (int i = 0; i < rank; i++) {
			bounds[i] = -1;
		}

		this.nullable = nullable;

		// ** Part 2: populate the array of bounds **

		Object a = array;

		int d = 0;

		int elementCount = 1;

		ArrayAccessor arrayHelper = ArrayAccessor.getDefault();

		ArrayAccessor elementHelper = ArrayAccessor.forType(elementType);

		// Only the first sub-array of each dimension is examined.

		while (true) {
			if (a == null && !nullable) {
				// A null sub-array is only allowed when the array is nullable.

				throw new ArgumentException(Comparison$Array$Decoder.decryptString(""),

						Comparison$Array$Decoder.decryptString(""));
			}

			// Let's get the length of the dimension we are currently
			// examining.

			boolean processMoreDimensions = d < rank - 1;

			int length = processMoreDimensions ? arrayHelper.getLength(a) : elementHelper.getLength(a);

			elementCount *= length;

			// If we hit a zero length array, the whole thing is 0
			// length.

			if (elementCount == 0) {
				break;
			}

			bounds[d] = length - 1;

			// Are we done already?

			if (!processMoreDimensions) {
				break;
			}

			// Move one dimension deeper.

			a = Array.getElement(arrayHelper, a, 0);

			d++;
		}

		this.elementCount = elementCount;

	}

}
