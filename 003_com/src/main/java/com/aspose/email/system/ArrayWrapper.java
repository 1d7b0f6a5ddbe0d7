/*
 * Base for array views that hold one Java array together with its measured shape and an element
 * accessor, and hand all three to Array through the protected getters.
 */
package com.aspose.email.system;

abstract class ArrayWrapper extends Array {
    private final Object internalObject;
    private final ArrayDimensions arrayInfo;

    private final com.aspose.email.internal.arrays.ArrayAccessor arrayHelper;

    ArrayWrapper(Object internalObject, ArrayDimensions arrayInfo) {
        this.internalObject = internalObject;
        this.arrayInfo = arrayInfo;
        // The accessor is picked once from the element type, so every element read and write uses
        // the same one.
        this.arrayHelper = com.aspose.email.internal.arrays.ArrayAccessor.forElementType(this.arrayInfo.elementType);
    }

    /**
     * Measuring happens here, so a non-array object or a rank deeper than the nesting fails at
     * construction.
     */
    ArrayWrapper(Object internalObject, int rank, boolean allowNonenumeratedCollectionAt2D) {
        this(internalObject, new ArrayDimensions(internalObject, rank, allowNonenumeratedCollectionAt2D));
    }

    @Override
    protected Object getInternalObject() {
        return this.internalObject;
    }

    @Override
    protected ArrayDimensions getArrayInfo() {
        return this.arrayInfo;
    }

    @Override
    protected com.aspose.email.internal.arrays.ArrayAccessor getArrayHelper() {
        return this.arrayHelper;
    }
}
