/*
 * Measures a Java array so it can be treated as an array of a given rank. It finds the element
 * type by walking component types, then records each dimension's highest index and the total
 * element count. It does this by descending through element 0 at each level, so deeper dimension
 * sizes come only from the first element.
 */
package com.aspose.email.system;

import com.aspose.email.internal.bytes.ArrayAccessor;
import com.aspose.email.system.exceptions.ArgumentException;

final class ArrayInfo {
    final int rank;
    final Class<?> elementType;
    final int[] maxIndices;
    private final boolean allowNull;
    final long totalCount;

    /**
     * With allowNull, the type walk stops at the requested rank; otherwise it runs on to the
     * innermost component type. A non-array instance, or a rank deeper than the nesting, raises
     * ArgumentException.
     */
    ArrayInfo(Object instance, int rank, boolean allowNull) {
        Class t = null;

        Class tmp = instance.getClass().getComponentType();
        int rankWrk = 0;
        while (tmp != null) {
            t = tmp;
            rankWrk++;
            tmp = t.getComponentType();

            if (allowNull && rankWrk == rank) {
                break;
            }
        }
        if (rankWrk == 0)
            throw new ArgumentException(NetworkCredential$Strings.decrypt(""));
        if (rank > rankWrk)
            throw new ArgumentException(NetworkCredential$Strings.decrypt(""), NetworkCredential$Strings.decrypt(""));

        this.rank = rank;
        this.elementType = t;
        this.maxIndices = new int[this.rank];
        // A dimension that is never measured, because an earlier one was empty, keeps -1.
        for (int i = 0; i < rank; i++)
            this.maxIndices[i] = -1;
        this.allowNull = allowNull;

        Object instanceWrk = instance;
        int n = 0;
        int totalElementCount = 1;
        ArrayAccessor accArray = ArrayAccessor.forArrays();
        ArrayAccessor accElement = ArrayAccessor.forElementType(this.elementType);
        while (true) {
            if (instanceWrk == null && !allowNull) {
                throw new ArgumentException(NetworkCredential$Strings.decrypt(""), NetworkCredential$Strings.decrypt(""));
            }

            // For an int[2][3] with rank 2, level 0 gives length 2, so maxIndices[0]=1 and the
            // total is 2. Level 1 reads element 0 with the element-type accessor and gives 3, so
            // maxIndices[1]=2 and totalCount=6.
            boolean isArray = (n < (rank - 1));
            int elementCount = isArray ? accArray.getLength(instanceWrk) : accElement.getLength(instanceWrk);

            totalElementCount *= elementCount;
            // An empty dimension makes the whole array empty, so deeper levels are not read.
            if (totalElementCount == 0)
                break;

            maxIndices[n] = elementCount - 1;

            if (!isArray)
                break;

            instanceWrk = Array.getArrayElement(accArray, instanceWrk, 0);
            n++;
        }
        totalCount = totalElementCount;
    }
}
