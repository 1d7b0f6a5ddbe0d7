/*
 * Static array helpers: bounded forward and backward search, in-place reversal, range clearing,
 * range checks, rank and bound queries over nested Java arrays, reflective element setting, array
 * creation that pre-fills Struct types, and binary search. The search, reverse and validation
 * methods check their arguments first and throw argument exceptions before any element is read or
 * written. Both public binarySearch overloads run the same checks and then hand off to
 * binarySearchRange, which holds the shared loop. getLength builds on getUpperBound, and the bound
 * queries use getRank to reject a dimension that does not exist.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.collections.DefaultComparer;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Comparator;

@Deprecated
public final class ArrayUtil {
    /**
     * Searches the half-open range [start, start + count) forward and returns the first matching
     * index, or -1. A null value matches only null slots. Any other value is compared with
     * value.equals(element), so the value's own equals decides. start may equal array.length only
     * when count is 0.
     */
    public static int indexOf(Object[] array, Object value, int start, int count) {
        if (array == null) {
            throw new ArgumentNullException(ErrorStrings.decryptString(""));
        }
        if ((start < 0) || (start > array.length)) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
        }
        // Exclusive end of the range. For example, with length 5, start 3 and count 2 give 5,
        // which is accepted, while count 3 gives 6 and is rejected.
        int maxIndex = start + count;
        if ((count < 0) || (maxIndex > array.length)) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
        }
        if (value == null) {
            for (int i = start; i < maxIndex; i++) {
                if (array[i] == null) {
                    return i;
                }
            }
        } else {
            for (int i = start; i < maxIndex; i++) {
                if (value.equals(array[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Searches backward from startIndex over count elements, covering [startIndex - count + 1,
     * startIndex]. An empty array returns -1 before startIndex and count are checked.
     */
    public static int lastIndexOf(Object[] array, Object value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException(ExceptionMessages.decryptString(""));
        }
        else if (array.length == 0) {
            return -1;
        }
        else if ((startIndex < 0) || (startIndex >= array.length)) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));
        }
        else if ((count < 0) || (count > startIndex + 1)) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));
        }
        else {
            // Lowest index examined. For example, startIndex 4 and count 3 give 2, so indexes 4, 3
            // and 2 are tried in that order.
            int endIndex = startIndex - count + 1;
            for (int i = startIndex; i >= endIndex; i--) {
                if (ObjectEquality.areEqual(value, array[i])) {
                    return i;
                }
            }
            return -1;
        }
    }

    public static void reverse(Object[] array) {
        reverse(array, 0, array.length);
    }

    /**
     * Reverses length elements starting at index, in place, by swapping from both ends toward the
     * middle. A length of 0 or 1 leaves the array unchanged.
     */
    public static void reverse(Object[] array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException(AesCipher.decryptString(""));
        }
        if ((index < 0) || (length < 0)) {
            throw new ArgumentOutOfRangeException(index < 0 ? AesCipher.decryptString("") : AesCipher.decryptString(""));
        }
        // Written as a subtraction so that index + length is never formed. Because index is
        // already known to be non-negative, this cannot overflow.
        if ((array.length - index) < length) {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""));
        }
        int i = index;
        // Last element of the range. For example, index 2 and length 4 swap 2 with 5, then 3 with
        // 4, and stop when i passes j.
        int j = index + length - 1;
        while (i < j) {
            Object temp = array[i];
            array[i] = array[j];
            array[j] = temp;
            i++;
            j--;
        }
    }

    public static void reverse(byte[] array) {
        reverse(array, 0, array.length);
    }

    /**
     * Byte version of the ranged reverse, with the same checks and swap loop.
     */
    public static void reverse(byte[] array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException(ExceptionMessages.decryptString(""));
        }
        if ((index < 0) || (length < 0)) {
            throw new ArgumentOutOfRangeException(index < 0 ? ExceptionMessages.decryptString("") : ExceptionMessages.decryptString(""));
        }
        if ((array.length - index) < length) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));
        }
        int i = index;
        int j = index + length - 1;
        while (i < j) {
            byte temp = array[i];
            array[i] = array[j];
            array[j] = temp;
            i++;
            j--;
        }
    }

    /**
     * Zeroes [index, index + length) with no checks of its own. Arrays.fill throws when the range
     * is out of bounds or reversed.
     */
    public static void clear(byte[] array, int index, int length) {
        Arrays.fill(array, index, index + length, (byte) 0);
    }

    public static void clear(char[] array, int index, int length) {
        Arrays.fill(array, index, index + length, (char) 0);
    }
    public static void clear(long[] array, int index, int length) {
        Arrays.fill(array, index, index + length, 0L);
    }

    /**
     * Sets the range to null references, so the array no longer refers to those objects.
     */
    public static void clear(Object[] array, int index, int length) {
        Arrays.fill(array, index, index + length, null);
    }

    /**
     * Only checks the range and returns nothing. It passes when [startIndex, startIndex + length)
     * lies inside the array.
     */
    public static void validateRange(byte[] array, int startIndex, int length) {
        if (array == null) {
            throw new ArgumentNullException(ErrorStrings.decryptString(""));
        }

        if (length < 0) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
        }
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
        }
        // Safe from overflow because length is already known to be non-negative. For example, an
        // array of length 10 with startIndex 8 and length 3 fails, since 8 > 7.
        if (startIndex > array.length - length) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
        }
    }

    /**
     * Counts array nesting in the runtime class. An int[][] gives 2, a String[] gives 1, and a
     * non-array object gives 0.
     */
    public static int getRank(Object array) {
        int rank = 0;
        for (Class<?> clazz = array.getClass(); clazz.isArray(); clazz = clazz.getComponentType()) {
            rank++;
        }
        return rank;
    }

    public static int getLowerBound(Object array, int dimension) {
        if (array == null) {
            throw new NullReferenceException();
        }
        // Accepts only dimensions from 0 to rank - 1.
        if ((dimension < 0) || ((getRank(array) - 1) < dimension)) {
            throw new ArgumentException(ErrorStrings.decryptString(""));
        }
        // Java arrays are always zero-based
        return 0;
    }

    /**
     * Reaches dimension d by taking element 0 at each outer level. For a jagged array the result
     * is therefore the length of that first-element path minus one. For example, new int[3][5]
     * with dimension 1 gives 4.
     */
    public static int getUpperBound(Object array, int dimension) {
        if (array == null) {
            throw new NullReferenceException(AesCipher.decryptString(""));
        }
        if ((dimension < 0) || ((getRank(array) - 1) < dimension)) {
            throw new ArgumentException(AesCipher.decryptString(""));
        }
        for (int i = 0; i < dimension; i++) {
            array = Array.get(array, 0);
            // A null inner array at element 0 makes that dimension count as empty, so -1 is
            // returned.
            if (array == null) {
                return -1;
            }
        }
        return Array.getLength(array) - 1;
    }

    /**
     * One more than the upper bound, so it returns 0 when the first-element path reaches null.
     */
    public static int getLength(Object array, int dimension) {
        if (array == null) {
            throw new NullReferenceException(AesCipher.decryptString(""));
        }
        return getUpperBound(array, dimension) + 1;
    }

    public static void setValue(Object array, Object value, int index) {
        if (array == null) {
            throw new NullReferenceException();
        }
        // Array.set unwraps boxed values for primitive arrays and throws IllegalArgumentException
        // when the value's type does not fit.
        Array.set(array, index, value);
    }

    /**
     * Creates an array of the given reference type. When the type is assignable to Struct, every
     * slot is filled with a fresh instance from its public no-argument constructor instead of
     * being left null.
     */
    public static <T> T[] createArray(Class<T> componentType, int size) {
        boolean isStruct = Struct.class.isAssignableFrom(componentType);
        T[] arr = (T[])Array.newInstance(componentType, size);
        if (isStruct) {
            try {
                Constructor<?> constructor = componentType.getConstructor();
                for (int i = 0; i < arr.length; i++) {
                    arr[i] = (T)constructor.newInstance();
                }
            } catch (Exception exception) {
                // Any reflection failure, such as a missing public no-argument constructor, is
                // rethrown wrapped in a RuntimeException.
                throw new RuntimeException(exception);
            }
        }
        return arr;
    }

    public static int binarySearch(Object[] array, int index, int length, Object value) {
        if (array == null) {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }
        // An Object[] always has rank 1 or more. A rank above 1 means the elements are themselves
        // arrays.
        if (getRank(array) > 1) {
            throw new com.aspose.email.system.exceptions.RankException(ExceptionMessagesN.decryptString(""));
        }
        if (index < getLowerBound(array, 0)) {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""), ExceptionMessagesN.decryptString(""));
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""), ExceptionMessagesN.decryptString(""));
        }
        // Requires index + length to stay within the length of dimension 0. The range checks run
        // before the empty-array shortcut below.
        if (index > getLowerBound(array, 0) + getLength(array, 0) - length) {
            throw new ArgumentException(ExceptionMessagesN.decryptString(""));
        }
        if (array.length == 0) {
            return -1;
        }
        // No comparer is given here, so a non-null value must be Comparable for the default
        // comparer to use it.
        if (value != null && !(value instanceof Comparable)) {
            throw new ArgumentException(ExceptionMessagesN.decryptString(""));
        }
        return binarySearchRange(array, index, length, value, null);
    }

    public static int binarySearch(Object[] array, int index, int length, Object value, Comparator comparer) {
        if (array == null) {
            throw new ArgumentNullException(ErrorStrings.decryptString(""));
        }
        if (getRank(array) > 1) {
            throw new com.aspose.email.system.exceptions.RankException(ErrorStrings.decryptString(""));
        }
        if (index < getLowerBound(array, 0)) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""), ErrorStrings.decryptString(""));
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""), ErrorStrings.decryptString(""));
        }
        if (index > getLowerBound(array, 0) + getLength(array, 0) - length) {
            throw new ArgumentException(ErrorStrings.decryptString(""));
        }
        if (array.length == 0) {
            return -1;
        }
        // A supplied comparer removes the need for the value to be Comparable.
        if (comparer == null && value != null && !(value instanceof Comparable)) {
            throw new ArgumentException(ErrorStrings.decryptString(""));
        }
        return binarySearchRange(array, index, length, value, comparer);
    }

    /**
     * Has no argument checks and relies on the callers above. The range must be sorted ascending
     * under the comparer, and a null comparer is replaced with DefaultComparer.INSTANCE.
     */
    static int binarySearchRange(Object[] array, int index, int length, Object value, Comparator comparer) {
        if (comparer == null) {
            comparer = DefaultComparer.INSTANCE;
        }
        int low = index;
        int high = index + length - 1;
        int middle = 0;
        // For example, searching [10, 20, 30] for 25 probes index 1 (low becomes 2), then index 2
        // (high becomes 1), and ends with low at 2.
        while (low <= high) {
            // Computed this way so that low + high is never formed, since that sum could overflow
            // int.
            middle = low + ((high - low) / 2);
            int compareResult;
            Object element = array[middle];
            try {
                // The element is passed first, so a positive result means the element is greater
                // than the value and the search continues in the left half.
                compareResult = comparer.compare(element, value);
            } catch (Exception exception) {
                throw new InvalidOperationException(ExceptionMessagesN.decryptString(""), exception);
            }
            if (compareResult == 0) {
                // With duplicate matches, this returns whichever one a probe lands on first, which
                // is not necessarily the lowest.
                return middle;
            }
            else if (compareResult > 0) {
                high = middle - 1;
            }
            else {
                low = middle + 1;
            }
        }
        // not found: bitwise complement of the insertion point
        return ~low;
    }
}
