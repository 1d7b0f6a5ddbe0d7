/*
 * Validates element writes and sort requests for an array abstraction with one or more dimensions,
 * then hands the real work to other methods. Writes check rank and each index against the
 * inclusive bounds before calling setValueImpl. Long-index writes are narrowed to int only after a
 * range check. Sort overloads fill in what the caller left out: the start (the lower bound of
 * dimension 0, or 0), the full length, and a null comparer. They then funnel into range-taking
 * forms that accept keys, an optional companion items array, index, length and comparer.
 */
package com.aspose.email.system;

import com.aspose.email.internal.collections.ComparerBase;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;

import java.util.Comparator;

/**
 * Abstract base whose subclasses supply the rank, bounds data through getArrayInfo, and the
 * setValueImpl writes. The methods shown only validate arguments and choose defaults before
 * delegating.
 */
public abstract class Array implements IDeepCloneable, ICollection, IEnumerable, IList
{
    /**
     * Accepts only a two-dimensional array. Rank is checked first, so dimension 1 is never queried
     * on an array that lacks it. Bounds are inclusive at both ends: with bounds 0..4, index 4 is
     * accepted and 5 throws.
     */
    public void setValue(Object value, int i1, int i2)
    {
        if (getRank() != 2)
        {
            throw new ArgumentException(ValueType.Enum.decode(""));
        }

        if (i1 < getLowerBound(0) || i1 > getUpperBound(0))
        {
            throw new IndexOutOfRangeException(ValueType.Enum.decode(""));
        }

        if (i2 < getLowerBound(1) || i2 > getUpperBound(1))
        {
            throw new IndexOutOfRangeException(ValueType.Enum.decode(""));
        }

        setValueImpl(value, i1, i2);
    }

    /**
     * Applies the same checks as the two-index form, extended to a third dimension. Every index is
     * tested before setValueImpl runs, so a failed check leaves the array unchanged.
     */
    public void setValue(Object value, int i1, int i2, int i3)
    {
        if (getRank() != 3)
        {
            throw new ArgumentException(Action.WebProxy.decode(""));
        }

        if (i1 < getLowerBound(0) || i1 > getUpperBound(0))
        {
            throw new IndexOutOfRangeException(Action.WebProxy.decode(""));
        }

        if (i2 < getLowerBound(1) || i2 > getUpperBound(1))
        {
            throw new IndexOutOfRangeException(Action.WebProxy.decode(""));
        }

        if (i3 < getLowerBound(2) || i3 > getUpperBound(2))
        {
            throw new IndexOutOfRangeException(Action.WebProxy.decode(""));
        }

        setValueImpl(value, i1, i2, i3);
    }

    /**
     * Accepts a long index only in 0..Integer.MAX_VALUE, so the cast that follows cannot wrap. For
     * example, 2147483648L throws here instead of turning into a negative int.
     */
    public void setValue(Object value, long i) {

        if (i < 0 || i > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(Action.WebProxy.decode(""),
                    Action.WebProxy.decode(""));
        }
        setValue(value, (int) i);
    }

    public void setValue(Object value, long i1, long i2) {

        if (i1 < 0 || i1 > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(Action.WebProxy.decode(""),
                    Action.WebProxy.decode(""));
        }

        if (i2 < 0 || i2 > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(Action.WebProxy.decode(""),
                    Action.WebProxy.decode(""));
        }

        // Both values now fit in an int, so the casts keep them exactly. The pair is forwarded as
        // an index array rather than to the two-int overload.
        setValue(value, new int[] { (int) i1, (int) i2 });
    }

    public void setValue(Object value, long i1, long i2, long i3) {

        if (i1 < 0 || i1 > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(Comparison.Array.Strings.decode(""),
                    Comparison.Array.Strings.decode(""));
        }

        if (i2 < 0 || i2 > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(Comparison.Array.Strings.decode(""),
                    Comparison.Array.Strings.decode(""));
        }

        if (i3 < 0 || i3 > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(Comparison.Array.Strings.decode(""),
                    Comparison.Array.Strings.decode(""));
        }

        // All three indices have passed the same 0..Integer.MAX_VALUE test, so each cast preserves
        // its value.
        setValue(value, new int[] { (int) i1, (int) i2, (int) i3 });
    }

    /**
     * Rejects negative and too-large dimension numbers before reading bounds. The caller therefore
     * gets IndexOutOfRangeException rather than a plain Java array-index error.
     */
    public int getUpperBound(int i)
    {
        if (i < 0)
        {
            throw new IndexOutOfRangeException(TimeSpan.Delegate.decode(""));
        }

        if (i >= getRank())
        {
            throw new IndexOutOfRangeException(TimeSpan.Delegate.decode(""));
        }

        return getArrayInfo().bounds[i];
    }

    public int getLength(int i)
    {
        if (i < 0)
        {
            throw new IndexOutOfRangeException(ValueType.Enum.decode(""));
        }

        if (i >= getRank())
        {
            throw new IndexOutOfRangeException(ValueType.Enum.decode(""));
        }

        // The length is the stored upper bound plus one; for example, a stored bound of 4 gives a
        // length of 5.
        return getArrayInfo().bounds[i] + 1;
    }

    public static void sort(Array arr)
    {
        if (arr == null)
        {
            throw new ArgumentNullException(TimeSpan.Delegate.decode(""));
        }

        // Sorts the whole of dimension 0 starting at its lower bound, with no companion items
        // array and a null comparer.
        sort(arr, null, arr.getLowerBound(0), arr.getLength(), null);
    }

    public static <T> void sort(T[] arr)
    {
        if (arr == null)
        {
            throw new ArgumentNullException(Action.WebProxy.decode(""));
        }

        // The Java array is wrapped with boxing only to read its lower bound as the start index.
        // The full length is then sorted with a null comparer, which the range overload replaces
        // with the default.
        sort(arr, boxing(arr).getLowerBound(0), arr.length, null);
    }

    public static <T> void sort(T[] arr, Comparator<T> comparer)
    {
        if (arr == null)
        {
            throw new ArgumentNullException(Comparison.Array.Strings.decode(""));
        }

        sort(arr, 0, arr.length, comparer);
    }

    public static <T> void sort(T[] arr, Comparison<T> comparison)
    {
        if (arr == null)
        {
            throw new ArgumentNullException(Action.WebProxy.decode(""));
        }

        if (comparison == null)
        {
            throw new ArgumentNullException(Action.WebProxy.decode(""));
        }

        // Adapts the Comparison to a Comparator through FunctorComparer, so it follows the same
        // path as comparator-based sorting.
        sort(arr, new FunctorComparer(comparison));
    }

    public static void sort(Array arr1, Array arr2)
    {
        if (arr1 == null)
        {
            throw new ArgumentNullException(TimeSpan.Delegate.decode(""));
        }

        // arr2 is passed on as the companion items array. Only arr1 is null-checked here.
        sort(arr1, arr2, arr1.getLowerBound(0), arr1.getLength(), null);
    }

    public static void sort(Array arr, Comparator comparer)
    {
        if (arr == null)
        {
            throw new ArgumentNullException(Comparison.Array.Strings.decode(""));
        }

        sort(arr, null, arr.getLowerBound(0), arr.getLength(), comparer);
    }

    public static <TKey, TValue> void sort(TKey[] keys, TValue[] items)
    {
        if (keys == null)
        {
            throw new ArgumentNullException(ValueType.Enum.decode(""));
        }

        // Sorts all keys from index 0. Only keys is null-checked, so items may be null.
        sort(keys, items, 0, keys.length, null);
    }

    public static <T> void sort(T[] arr, int index, int length)
    {
        sort(arr, index, length, null);
    }

    public static <TKey, TValue> void sort(TKey[] keys, TValue[] items, Comparator<TKey> comparer)
    {
        if (keys == null)
        {
            throw new ArgumentNullException(ValueType.Enum.decode(""));
        }

        sort(keys, items, 0, keys.length, comparer);
    }

    public static void sort(Array arr1, Array arr2, Comparator comparer)
    {
        if (arr1 == null)
        {
            throw new ArgumentNullException(Comparison.Array.Strings.decode(""));
        }

        sort(arr1, arr2, arr1.getLowerBound(0), arr1.getLength(), comparer);
    }

    public static void sort(Array arr, int index, int length)
    {
        sort(arr, null, index, length, null);
    }

    public static void sort(Array arr, int index, int length, Comparator comparer)
    {
        sort(arr, null, index, length, comparer);
    }

    /**
     * Central range sort for Java arrays: it validates the range, returns early when there is
     * nothing to order, and otherwise sorts with no items array.
     */
    public static <T> void sort(T[] arr, int index, int length, Comparator<T> comparer)
    {
        if (arr == null)
        {
            throw new ArgumentNullException(Action.WebProxy.decode(""));
        }

        if (index < 0 || length < 0)
        {
            // The exception names length when it is negative and index otherwise. When both are
            // negative, length is the one reported.
            throw new ArgumentOutOfRangeException(length < 0 ? Action.WebProxy.decode("")
                    : Action.WebProxy.decode(""),
                    Action.WebProxy.decode(""));
        }

        // The range must fit inside the array. With 10 elements, index 8 and length 3 leave only 2
        // slots, so ArgumentException is thrown. Comparing by subtraction avoids the int overflow
        // that index + length could hit.
        if (arr.length - index < length)
        {
            throw new ArgumentException(Action.WebProxy.decode(""));
        }

        // Zero or one element is already in order, so the method stops here, even when the
        // comparer is null.
        if (length <= 1)
        {
            return;
        }

        // A missing comparer, or the default one, sorts with the default comparer
        if (comparer == null || comparer == ComparerBase.getDefault())
        {
            // The default comparer is passed explicitly, so this call never forwards a null
            // comparer.
            sort(arr, null, index, length, ComparerBase.getDefault());
        }
        else
        {
            // A caller-supplied comparer is forwarded unchanged over the validated range.
            sort(arr, null, index, length, comparer);
        }
    }

    public static void sort(Array arr1, Array arr2, int index, int length)
    {
        sort(arr1, arr2, index, length, null);
    }

    public static <TKey, TValue> void sort(TKey[] keys, TValue[] items, int index, int length)
    {
        sort(keys, items, index, length, null);
    }

}
