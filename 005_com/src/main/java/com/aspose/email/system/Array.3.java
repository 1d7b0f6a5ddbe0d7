/*
 * Provides static search and in-place reverse routines over both the Array wrapper and plain Java
 * arrays, plus element-level helpers used by subclasses. The shorter indexOf and lastIndexOf
 * overloads work out a start and count and pass them to the four-argument forms, which validate
 * the range and then scan it. The Array overloads compare with ObjectEquality and report a miss as
 * the lower bound minus one, while the T[] overloads compare with EqualityComparer.Default and
 * report a miss as -1. reverse swaps elements directly when the backing store is an Object[] and
 * goes through a swapper object otherwise.
 */
package com.aspose.email.system;

import com.aspose.email.internal.collections.EqualityComparer;
import com.aspose.email.internal.reflection.ArrayHelper;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.RankException;

/**
 * Provides methods for creating, manipulating, searching, and sorting arrays.
 */
public abstract class Array implements IDeepCloneable, ICollection, IEnumerable, IList {

    /**
     * Searches forward from startIndex through count elements and returns the first matching
     * index. A miss returns getLowerBound(0) - 1, which is -1 for a zero-based array. Only
     * one-dimensional arrays are accepted.
     */
    public static int indexOf(Array array, Object value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException(Action$WebProxy
                    .decryptString(""));
        }
        if (array.getRank() > 1) {
            throw new RankException(Action$WebProxy
                    .decryptString(""));

        }

        // The last condition is startIndex + count > upperBound + 1, so the range may not run past
        // the last element. With lower 0 and upper 4, startIndex 3 and count 3 gives 2 > 1 and
        // throws, while count 2 gives 2 > 2, which passes and scans indexes 3 and 4.
        if (count < 0 || startIndex < array.getLowerBound(0)
                || startIndex - 1 > array.getUpperBound(0) - count) {
            throw new ArgumentOutOfRangeException(
                    count < 0 ? Action$WebProxy
                            .decryptString("")
                            : Action$WebProxy
                                    .decryptString(""), count < 0
                            ? Action$WebProxy
                                    .decryptString("")
                            : Action$WebProxy
                                    .decryptString(""));

        }

        // This is an exclusive end bound, so a count of zero never enters the loop and falls
        // through to the miss value.
        int surround = startIndex + count;
        for (int ix = startIndex; ix < surround; ix++) {
            if (ObjectEquality.areEqual(array.getValueImpl(ix), value)) {
                return ix;
            }
        }

        return array.getLowerBound(0) - 1;
    }

    @SuppressWarnings("unchecked")
    public static <T> int indexOf(T[] array, T value) {
        if (array == null) {
            throw new ArgumentNullException(TimeSpan$Delegate
                    .decryptString(""));
        }

        // Searches the whole array by starting at 0 with a count equal to its length.
        return indexOf(array, value, 0, Array.boxing(array).getLength());
    }

    @SuppressWarnings("unchecked")
    public static <T> int indexOf(T[] array, T value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(ValueType$Enum
                    .decryptString(""));
        }

        // The count covers everything from startIndex to the end, so an out-of-range startIndex is
        // rejected by the four-argument overload.
        return indexOf(array, value, startIndex, Array.boxing(array).getLength()
                - startIndex);
    }

    @SuppressWarnings("unchecked")
    public static <T> int indexOf(T[] array, T value, int startIndex,
            int count) {
        if (array == null) {
            throw new ArgumentNullException(ValueType$Enum
                    .decryptString(""));
        }

        // This applies the same range rule as the Array overload, checked against the bounds of
        // the boxed view of the array.
        if (count < 0 || startIndex < Array.boxing(array).getLowerBound(0)
                || startIndex - 1 > Array.boxing(array).getUpperBound(0) - count) {
            throw new ArgumentOutOfRangeException(
                    count < 0 ? ValueType$Enum
                            .decryptString("")
                            : ValueType$Enum
                                    .decryptString(""), count < 0
                            ? ValueType$Enum
                                    .decryptString("")
                            : ValueType$Enum
                                    .decryptString(""));

        }

        int surround = startIndex + count;
        // A new default comparer is created on each call and decides equality for each element in
        // the scanned range.
        EqualityComparer comparer = new EqualityComparer.Default<>();
        for (int ix = startIndex; ix < surround; ix++) {
            if (comparer.equals(array[ix], value)) {
                return ix;
            }
        }

        return -1;
    }

    public static int lastIndexOf(Array array, Object value) {
        if (array == null) {
            throw new ArgumentNullException(TimeSpan$Delegate
                    .decryptString(""));
        }

        // An empty array returns the miss value here. Without this check, startIndex would be
        // length - 1 = -1, which would fail the bounds check below.
        if (array.getLength() == 0) {
            return array.getLowerBound(0) - 1;
        } else {
            return lastIndexOf(array, value, array.getLength() - 1);
        }
    }

    public static int lastIndexOf(Array array, Object value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(
                    Comparison$Array$Decoder.decryptString(""));
        }

        // The count reaches from startIndex back to the lower bound. With lower 0 and startIndex
        // 4, count is 5, so indexes 4 down to 0 are scanned.
        return lastIndexOf(array, value, startIndex,
                startIndex - array.getLowerBound(0) + 1);
    }

    public static int lastIndexOf(Array array, Object value, int startIndex,
            int count) {
        if (array == null) {
            throw new ArgumentNullException(TimeSpan$Delegate
                    .decryptString(""));
        }

        if (array.getRank() > 1) {
            throw new RankException(TimeSpan$Delegate
                    .decryptString(""));

        }

        int lower = array.getLowerBound(0);
        // This check comes before the startIndex validation, so an empty array returns lower - 1
        // whatever startIndex and count are passed.
        if (array.getLength() == 0) {
            return lower - 1;
        }

        if (startIndex < lower || startIndex > array.getUpperBound(0)) {
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate
                    .decryptString(""), TimeSpan$Delegate
                    .decryptString(""));

        }

        // A backward range of count elements ends at startIndex - count + 1, and that end may not
        // fall below the lower bound. With lower 0 and startIndex 2, count 3 is allowed but count
        // 4 throws.
        if (count < 0 || startIndex - count + 1 < lower) {
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate
                    .decryptString(""), TimeSpan$Delegate
                    .decryptString(""));

        }

        // Scans from startIndex downward, so the match closest to startIndex is the one returned.
        for (int ix = startIndex; ix >= startIndex - count + 1; ix--) {
            if (ObjectEquality.areEqual(array.getValueImpl(ix), value)) {
                return ix;
            }
        }

        return lower - 1;
    }

    @SuppressWarnings("unchecked")
    public static <T> int lastIndexOf(T[] array, T value) {
        if (array == null) {
            throw new ArgumentNullException(TimeSpan$Delegate
                    .decryptString(""));
        }

        // Returns early on an empty array, because passing startIndex -1 to the four-argument
        // overload would throw.
        if (Array.boxing(array).getLength() == 0) {
            return -1;
        } else {
            return lastIndexOf(array, value, Array.boxing(array).getLength() - 1);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> int lastIndexOf(T[] array, T value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(Action$WebProxy
                    .decryptString(""));
        }

        // A count of startIndex + 1 scans back to index 0, which assumes a zero-based array as
        // plain Java arrays are.
        return lastIndexOf(array, value, startIndex, startIndex + 1);
    }

    @SuppressWarnings("unchecked")
    public static <T> int lastIndexOf(T[] array, T value, int startIndex,
            int count) {
        if (array == null) {
            throw new ArgumentNullException(Action$WebProxy
                    .decryptString(""));
        }

        // Unlike the Array overload, there is no empty-array shortcut here, so any startIndex into
        // an empty array fails this check.
        if (startIndex < Array.boxing(array).getLowerBound(0)
                || startIndex > Array.boxing(array).getUpperBound(0)) {
            throw new ArgumentOutOfRangeException(Action$WebProxy
                    .decryptString(""), Action$WebProxy
                    .decryptString(""));
        }

        if (count < 0 || startIndex - count + 1 < Array.boxing(array).getLowerBound(0)) {
            throw new ArgumentOutOfRangeException(Action$WebProxy
                    .decryptString(""), Action$WebProxy
                    .decryptString(""));

        }

        EqualityComparer comparer = new EqualityComparer.Default<>();
        for (int ix = startIndex; ix >= startIndex - count + 1; ix--) {
            if (comparer.equals(array[ix], value)) {
                return ix;
            }
        }

        return -1;
    }

    /**
     * Picks a swap strategy from the runtime type of the backing store: reference arrays get
     * ArrayIndexer, and anything else, such as a primitive array, gets ArrayListView.
     */
    static ArrayCopyPlan createSwapper(Array array) {
        if (Array.unboxing(array) instanceof Object[]) {
            return new ArrayIndexer(array);
        } else {
            return new ArrayListView(array);
        }
    }

    final void swapObjectElements(int index1, int index2) {
        Object unboxed = Array.unboxing(this);
        Object[] sarray = unboxed instanceof Object[] ? (Object[]) (Object[]) unboxed : null;

        Object temp = sarray[index1];
        sarray[index1] = sarray[index2];
        sarray[index2] = temp;
    }

    /**
     * Saves the first value before it is overwritten, then writes each value into the other slot
     * through the value accessors, so this also works when the backing store is not an Object[].
     */
    final void swapValues(int index1, int index2) {
        Object temp = getValueImpl(index1);
        setValueImpl(getValue(index2), index1);
        setValueImpl(temp, index2);
    }

    public static void reverse(Array array) {
        if (array == null) {
            throw new ArgumentNullException(TimeSpan$Delegate
                    .decryptString(""));
        }

        // Reverses the whole array, starting at its lower bound and covering its full length in
        // dimension 0.
        reverse(array, array.getLowerBound(0), array.getLength(0));
    }

    public static void reverse(Array array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException(TimeSpan$Delegate
                    .decryptString(""));
        }

        if (array.getRank() > 1) {
            throw new RankException(TimeSpan$Delegate
                    .decryptString(""));

        }

        // A negative length or an index below the lower bound fails here, before the end-of-range
        // check.
        if (index < array.getLowerBound(0) || length < 0) {
            throw new ArgumentOutOfRangeException(
                    index < 0 ? TimeSpan$Delegate
                            .decryptString("") : TimeSpan$Delegate
                            .decryptString(""), TimeSpan$Delegate
                            .decryptString(""));

        }

        // Rejects ranges that end past the upper bound. With upper 4 and length 4, index 2 gives 2
        // > 1 and throws, while index 1 passes.
        if (index > array.getUpperBound(0) + 1 - length) {
            throw new ArgumentException(TimeSpan$Delegate
                    .decryptString(""));
        }

        int pos1 = index;
        // This is the inclusive last position of the range. Index 1 and length 4 give pos2 = 4, so
        // the loop swaps (1,4) then (2,3) and stops when pos1 = 3 passes pos2 = 2. An odd-length
        // range leaves its middle element in place.
        int pos2 = pos1 + length - 1;

        Object unboxed = Array.unboxing(array);
        Object[] sarray = unboxed instanceof Object[] ? (Object[]) (Object[]) unboxed : null;

        if (sarray != null) {
            Object temp;

            while (pos1 < pos2) {
                temp = sarray[pos1];
                sarray[pos1] = sarray[pos2];
                sarray[pos2] = temp;
                pos1++;
                pos2--;
            }
        } else {
            // This branch is reached only when the backing store is not an Object[], so
            // createSwapper always yields an ArrayListView here.
            ArrayCopyPlan swapper = Array.createSwapper(array);

            while (pos1 < pos2) {
                swapper.swap(pos1, pos2);
                pos1++;
                pos2--;
            }
        }
    }

    public void initialize() {
        ArrayEnumerator enumerator = createEnumerator(0, getLength());
        Class<?> eltType = getArrayInfo().elementType;
        // When the element type's default is null, nothing is written and the array is left
        // unchanged.
        Object initValue = ArrayHelper.createDefaultValue(eltType);

        // Null elements get a fresh default value of the element type
        if (initValue != null) {
            if (enumerator.hasNext()) {
                if (enumerator.next() == null) {
                    enumerator.setCurrent(initValue);
                }
            }
            // A new default is created on each iteration, so no two filled slots share one
            // instance.
            while (enumerator.hasNext()) {
                initValue = ArrayHelper.createDefaultValue(eltType);
                if (enumerator.next() == null) {
                    enumerator.setCurrent(initValue);
                }
            }
        }
    }

    /**
     * The length of an array cannot change, although its elements stay writable, as isReadOnly
     * reports.
     */
    @Override
    public boolean isFixedSize() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public Object get_Item(int index) {
        // The index is checked against 0 through getLength() - 1, whatever the lower bound is, and
        // this check runs before the rank check.
        if (index >= getLength() || index < 0) {
            throw new ArgumentOutOfRangeException(
                    Action$WebProxy.decryptString(""));
        }
        if (getRank() > 1) {
            throw new ArgumentException(Action$WebProxy
                    .decryptString(""));

        }
        return getValueImpl(index);
    }

}
