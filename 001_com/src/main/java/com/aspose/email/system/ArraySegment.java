/*
 * Describes a window of count elements starting at offset within a caller's array. Equality
 * compares the array by reference together with offset and count. Clone and CloneTo copy these
 * three fields into another segment that shares the same array.
 */
package com.aspose.email.system;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class ArraySegment<T> extends Struct<ArraySegment> {
    private T[] array;
    private int offset;
    private int count;

    /**
     * Leaves array null and offset and count zero; Clone uses it as the blank target for CloneTo.
     */
    public ArraySegment() {
    }

    public ArraySegment(T[] array) {
        if (array == null) {
            throw new ArgumentNullException(Strings$EventHandler.decrypt(""));
        }

        this.array = array;
        this.offset = 0;
        // Covers the whole array, from offset 0 with count equal to its length.
        this.count = Array.boxing(array).getLength();
    }

    public ArraySegment(T[] array, int offset, int count) {
        if (array == null) {
            throw new ArgumentNullException(Converter$Strings.decrypt(""));
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException(Converter$Strings.decrypt(""), Converter$Strings.decrypt(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(Converter$Strings.decrypt(""), Converter$Strings.decrypt(""));
        }
        // The window must fit: for a 10-element array, offset 7 allows count up to 3. Subtracting
        // before comparing keeps the check from overflowing when offset plus count would pass the
        // int range.
        if (Array.boxing(array).getLength() - offset < count) {
            throw new ArgumentException(Converter$Strings.decrypt(""));
        }

        this.array = array;
        this.offset = offset;
        this.count = count;
    }

    public T[] getArray() {
        return array;
    }

    public int getOffset() {
        return offset;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int hashCode() {
        // XORs the hash of the boxed array with offset and count.
        return Array.boxing(array).hashCode() ^ offset ^ count;
    }

    @Override
    public boolean equals(Object obj) {
        return (TypeCasts.isInstanceOf(obj, ArraySegment.class)) && (equals((ArraySegment) obj));
    }

    public boolean equals(ArraySegment<T> obj) {
        // Two segments match only when they refer to the very same array object, not merely to
        // equal contents.
        return (obj.array == array) && (obj.offset == offset) && (obj.count == count);
    }

    public static <T> boolean op_Equality(ArraySegment<T> lValue, ArraySegment<T> rValue) {
        // Comparing against a clone gives the same answer as comparing against rValue itself,
        // since the clone shares its array, offset and count.
        return lValue.equals(rValue.Clone());
    }

    public static <T> boolean op_Inequality(ArraySegment<T> lValue, ArraySegment<T> rValue) {
        return !op_Equality(lValue, rValue);
    }

    @Override
    public void CloneTo(ArraySegment retValue) {
        retValue.array = array;
        retValue.offset = offset;
        retValue.count = count;
    }

    @Override
    public ArraySegment Clone() {
        ArraySegment retVal = new ArraySegment<>();
        CloneTo(retVal);
        return retVal;
    }

    @Override
    public Object clone() {
        return Clone();
    }

    public static boolean equals(ArraySegment d, ArraySegment d2) {
        return d.equals(d2);
    }
}
