/*
 * Measures a Java array, possibly nested, as a rectangular array of a given rank. It finds the
 * element type by following component types and checks that the nesting is at least rank levels
 * deep. It then reads each level's length from that level's first element to fill upperBounds and
 * totalLength. For new int[2][3] with rank 2, elementType is int, upperBounds is {1, 2} and
 * totalLength is 6.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.ArgumentException;

final class ArrayDimensions {
    final int rank;
    final Class<?> elementType;
    final int[] upperBounds;
    private final boolean allowNullOnLastDimension;

    final long totalLength;

    ArrayDimensions(Object internalObject, int rank, boolean allowNullOnLastDimension) {
        int dimension = 0;
        Class elementType = null;
        Class currentClass = internalObject.getClass().getComponentType();
        // With allowNullOnLastDimension the walk stops after rank levels, so deeper arrays become
        // the element type; otherwise elementType is the innermost non-array type.
        while (currentClass != null) {
            elementType = currentClass;
            ++dimension;
            currentClass = elementType.getComponentType();
            if (allowNullOnLastDimension && dimension == rank) {
                break;
            }
        }
        // A non-array object has no component type, so dimension stays 0.
        if (dimension == 0) {
            throw new ArgumentException(com.aspose.email.StringDecoder.decodeString(""));
        }

        if (rank > dimension) {
            throw new ArgumentException(com.aspose.email.StringDecoder.decodeString(""), com.aspose.email.StringDecoder.decodeString(""));
        }

        this.rank = rank;
        this.elementType = elementType;
        // Bounds start at -1, so dimensions after an empty one keep reporting no elements.
        int[] upperBounds = new int[this.rank];
        for (int i = 0; i < rank; i++) {
            upperBounds[i] = -1;
        }
        this.upperBounds = upperBounds;
        this.allowNullOnLastDimension = allowNullOnLastDimension;

        Object subArray = internalObject;
        int totalLength = 1;
        com.aspose.email.internal.arrays.ArrayAccessor arrayHelper = com.aspose.email.internal.arrays.ArrayAccessor.getDefault();

        int d = 0;
        com.aspose.email.internal.arrays.ArrayAccessor subelementHelper = com.aspose.email.internal.arrays.ArrayAccessor.forElementType(this.elementType);

        while(true) {
            if (subArray == null && !allowNullOnLastDimension) {
                throw new ArgumentException(com.aspose.email.StringDecoder.decodeString(""), com.aspose.email.StringDecoder.decodeString(""));
            }
            boolean hasSubdivision = d < rank - 1;
            // Only the first element at each level is measured, so later rows are assumed to share
            // its length; the last level is measured with the element-type accessor.
            int currentLength = hasSubdivision ? arrayHelper.getLength(subArray) : subelementHelper.getLength(subArray);
            totalLength *= currentLength;
            // A zero length anywhere makes the whole array empty, and measuring stops before
            // descending into element 0.
            if (totalLength == 0) {
                break;
            }

            this.upperBounds[d] = currentLength - 1;

            if (hasSubdivision) {
                subArray = Array.getElement(arrayHelper, subArray, 0);
            } else {
                break;
            }
            ++d;
        }

        this.totalLength = totalLength;
    }
}
