package com.aspose.email.system;

import com.aspose.email.internal.text.IArray;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;

import java.util.Comparator;

// Multi-dimensional value setters, the upper and length bound accessors, and the sort overloads.
public abstract class Array implements IArray, ICollection, IEnumerable, IList {

    public void setValue(Object value, int index1, int index2) {
        if (getRank() != 2)
            throw new ArgumentException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        if (index1 < getLowerBound(0) || index1 > getUpperBound(0))
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        if (index2 < getLowerBound(1) || index2 > getUpperBound(1))
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        setValueImpl(value, index1, index2);
    }

    public void setValue(Object value, int index1, int index2, int index3) {
        if (getRank() != 3)
            throw new ArgumentException(DateTime$MessageTable.getMessage(""));

        if (index1 < getLowerBound(0) || index1 > getUpperBound(0))
            throw new IndexOutOfRangeException(DateTime$MessageTable.getMessage(""));

        if (index2 < getLowerBound(1) || index2 > getUpperBound(1))
            throw new IndexOutOfRangeException(DateTime$MessageTable.getMessage(""));

        if (index3 < getLowerBound(2) || index3 > getUpperBound(2))
            throw new IndexOutOfRangeException(DateTime$MessageTable.getMessage(""));

        setValueImpl(value, index1, index2, index3);
    }

    public void setValue(Object value, long index) {
        if (index < 0 || index > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(ArrayMessages.getMessage(""), ArrayMessages.getMessage(""));
        setValue(value, (int) index);

    }

    public void setValue(Object value, long index1, long index2) {
        if (index1 < 0 || index1 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(BitConverter$BitConverter.getMessage(""), BitConverter$BitConverter.getMessage(""));

        if (index2 < 0 || index2 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(BitConverter$BitConverter.getMessage(""), BitConverter$BitConverter.getMessage(""));

        setValue(value, new int[]{(int) index1, (int) index2});
    }

    public void setValue(Object value, long index1, long index2, long index3) {
        if (index1 < 0 || index1 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(DateTime$MessageTable.getMessage(""), DateTime$MessageTable.getMessage(""));

        if (index2 < 0 || index2 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(DateTime$MessageTable.getMessage(""), DateTime$MessageTable.getMessage(""));

        if (index3 < 0 || index3 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(DateTime$MessageTable.getMessage(""), DateTime$MessageTable.getMessage(""));

        setValue(value, new int[]{(int) index1, (int) index2, (int) index3});

    }

    public int getUpperBound(int dimension) {
        if (dimension < 0)
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));
        if (dimension >= getRank())
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        return getArrayInfo().upperBounds[dimension];
    }

    public int getLength(int dimension) {
        if (dimension < 0)
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        if (dimension >= getRank())
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        return getArrayInfo().upperBounds[dimension] + 1;
    }

    public static void sort(Array array) {
        if (array == null)
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        sort(array, null, array.getLowerBound(0), array.getLength(), null);
    }

    public static <T> void sort(T[] array) {
        if (array == null)
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        sort(array, boxing(array).getLowerBound(0), array.length, null);
    }

    /**
     * Sorts the elements in an array using the specified comparator.
     *
     * @param comparator The comparator to use when comparing elements,
     * <b>-or-</b> null to use the default comparer.
     */
    public static <T> void sort(T[] array, Comparator<T> comparator) {
        if (array == null) {
            throw new ArgumentNullException(ArrayMessages.getMessage(""));
        }

        sort(array, 0, array.length, comparator);
    }

    public static <T> void sort(T[] array, Comparison<T> comparison) {
        if (array == null) {
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        }
        if (comparison == null) {
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        }

        sort(array, new Array$FunctorComparer(comparison));
    }

    public static void sort(Array keys, Array items) {
        if (keys == null) {
            throw new ArgumentNullException(ResolveEventHandler$ExceptionMessages.getMessage(""));
        }

        sort(keys, items, keys.getLowerBound(0), keys.getLength(), null);
    }

    public static void sort(Array array, Comparator comparer) {
        if (array == null) {
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        }
        sort(array, null, array.getLowerBound(0), array.getLength(), comparer);
    }

    public static <TKey, TValue> void sort(TKey[] array1, TValue[] array2) {
        if (array1 == null)
            throw new ArgumentNullException(ArrayMessages.getMessage(""));
        sort(array1, array2, 0, array1.length, null);
    }

    public static <T> void sort(T[] array, int index, int length) {
        sort(array, index, length, null);
    }

    public static <TKey, TValue> void sort(TKey[] array1, TValue[] array2, Comparator<TKey> comparator) {
        if (array1 == null)
            throw new ArgumentNullException(ArrayMessages.getMessage(""));

        sort(array1, array2, 0, array1.length, comparator);
    }

    public static void sort(Array keys, Array items, Comparator comparer) {
        if (keys == null) {
            throw new ArgumentNullException(ArrayMessages.getMessage(""));
        }

        sort(keys, items, keys.getLowerBound(0), keys.getLength(), comparer);
    }

    public static void sort(Array array, int index, int length) {
        sort(array, null, index, length, null);
    }

    public static void sort(Array array, int index, int length, Comparator comparator) {
        sort(array, null, index, length, comparator);
    }

    public static <T> void sort(T[] array, int index, int length, Comparator<T> comparator) {
        if (array == null) {
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        }

        if (index < 0 || length < 0) {
            throw new ArgumentOutOfRangeException((length < 0) ? BitConverter$BitConverter.getMessage("") : BitConverter$BitConverter.getMessage(""),
                    BitConverter$BitConverter.getMessage(""));
        }

        if (array.length - index < length) {
            throw new ArgumentException(BitConverter$BitConverter.getMessage(""));
        }
        if (length > 1) {
            // A missing comparator falls back to the shared default comparer
            if (comparator == null || comparator == com.aspose.email.internal.comparers.DefaultComparer.getInstance()) {
                sort(array, null, index, length, com.aspose.email.internal.comparers.DefaultComparer.getInstance());
            } else {
                sort(array, null, index, length, comparator);
            }

        }
    }

    public static void sort(Array keys, Array items, int index, int length) {
        sort(keys, items, index, length, null);
    }

    public static <TKey, TValue> void sort(TKey[] array1, TValue[] array2, int index, int length) {
        sort(array1, array2, index, length, null);
    }
}
