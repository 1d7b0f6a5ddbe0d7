package com.aspose.email.system;

import com.aspose.email.internal.codec.ArrayAccessor;
import com.aspose.email.internal.collections.ComparerBase;
import com.aspose.email.internal.comparers.DefaultComparer;
import com.aspose.email.internal.objectmodel.ReadOnlyCollection;
import com.aspose.email.internal.reflection.ArrayHelper;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.RankException;

import java.util.Comparator;

/**
 * Base class for wrapped arrays, with methods for creating, copying and searching them.
 */
public abstract class Array implements IDeepCloneable, ICollection, IEnumerable, IList
{

    protected abstract ArrayEnumerator createEnumerator(int startIndex, int length);

    protected abstract ArrayAccessor getArrayHelper();

    protected abstract ArrayInfo getArrayInfo();

    protected abstract Object getInternalObject();

    /**
     * Initializes a new instance of the Array class.
     */
    Array() { }

    private static ArrayIndexer wrap(Object source, int rank, boolean isComplex)
    {
        if (source == null)
            return null;
        if (rank < 1)
            throw new ArgumentException(ValueType$Enum.getString(""), ValueType$Enum.getString(""));
        switch (rank)
        {
            case 1:
                return new SingleDimArrayAccessor(source, isComplex);
            default:
                return new MultiDimArrayAccessor(source, rank, isComplex);
        }
    }

    /**
     * Wraps a primitive array.
     *
     * @param source
     * The object to be boxed.
     * @return A one-dimensional <see cref="Array"/> which wraps <paramref name="source"/>.
     * If <paramref name="source"/> is <c>null</c>, return <c>null</c>.
     */
    public static Array boxing(Object source)
    {
        return wrap(source, 1, false);
    }

    /**
     * Wraps a primitive array.
     *
     * @param source
     * The object to be boxed.
     * @param rank
     * The number of dimensions of the wrapped array.
     * @return A <see cref="Array"/> which wraps <paramref name="source"/>
     * and has <paramref name="rank"/> dimensions. If <paramref name="source"/> is <c>null</c>,
     * return <c>null</c>.
     * @throws ArgumentException
     * <paramref name="rank"/> is less than 1.
     */
    public static Array boxing(Object source, int rank)
    {
        return wrap(source, rank, false);
    }

    /**
     * Wraps a primitive array.
     *
     * @param source
     * The object to be boxed.
     * @param rank
     * The number of dimensions of the wrapped array.
     * @return A <see cref="Array"/> which wraps <paramref name="source"/>
     * and has <paramref name="rank"/> dimensions. If <paramref name="source"/> is <c>null</c>,
     * return <c>null</c>.
     * @throws ArgumentException
     * <paramref name="rank"/> is less than 1.
     */
    public static Array boxing(Object source, int rank, boolean isComplex)
    {
        return wrap(source, rank, isComplex);
    }

    /**
     * Unwraps <paramref name="array"/> to a primitive array.
     *
     * @param array
     * The <see cref="Array"/> to be unboxed.
     * @return The wrapped object.
     * @throws ArgumentNullException
     * <paramref name="array"/> is <c>null</c>.
     */
    public static Object unboxing(Array array)
    {
        if (array == null)
        {
            throw new ArgumentNullException(Action$WebProxy.getString(""));
        }

        return array.getInternalObject();
    }


    public static <T> IGenericList<T> toGenericList(T[] array) {
        Array boxedArray = Array.boxing(array);

        if (null == boxedArray) {
            return null;
        }

        return toGenericList(boxedArray);
    }

    public static <T> IGenericList<T> toGenericList(Array array) {
        return new ArrayListView<T>(array);
    }

    public static <T> ReadOnlyCollection<T> asReadOnly(T[] array)
    {
        if (array == null)
            throw new ArgumentNullException(ValueType$Enum.getString(""));

        return new ReadOnlyCollection<T>(Array.<T>toGenericList(array));
    }


    /**
     * Searches an entire one-dimensional <paramref name="array"/> for a specific object.
     *
     * @param array
     * The one-dimensional, sorted <see cref="Array"/>
     * to search.
     * @param value
     * The object to search for.
     * @return The index of the specified <paramref name="value"/> in the specified <paramref name="array"/>,
     * if <paramref name="value"/> is found; otherwise, a negative number.If <paramref name="value"/>
     * is not found and <paramref name="value"/> is less than one or more elements in <paramref name="array"/>,
     * the negative number returned is the bitwise complement of the index of the first element that
     * is larger than <paramref name="value"/>.If <paramref name="value"/> is not found and <paramref name="value"/>
     * is greater than any of the elements in <paramref name="array"/>, the negative
     * number returned is the bitwise complement of (the index of the
     * last element plus 1). If <paramref name="value"/> is <c>null</c> or <paramref name="array"/>
     * is empty, -1 is returned.
     * @throws ArgumentNullException
     * <paramref name="array"/> is <c>null</c>.
     * @throws RankException
     * <paramref name="array"/> is multidimensional.
     * @throws InvalidOperationException
     * <paramref name="value"/> does not implement the <see cref="Comparable"/>
     * interface.
     *
     */
    public static int binarySearch(Array array, Object value)
    {
        if (array == null)
        {
            throw new ArgumentNullException(Action$WebProxy.getString(""));
        }

        if (value == null)
        {
            return -1;
        }

        if (array.getRank() > 1)
        {
            throw new RankException(Action$WebProxy.getString(""));
        }

        if (array.getLength() == 0)
        {
            return -1;
        }

        if (!(value instanceof Comparable))
        {
            throw new InvalidOperationException(Action$WebProxy.getString(""));
        }

        return searchSorted(array, array.getLowerBound(0), array.getLength(0), value, null);
    }

    /**
     * Searches an entire one-dimensional <paramref name="array"/> for a specific object,
     * using the specified <paramref name="comparator"/> object.
     *
     * @param array
     * The one-dimensional, sorted <see cref="Array"/>
     * to search.
     * @param value
     * The object to search for.
     * @param comparator
     * The <see cref="Comparator"/> implementation
     * to use when comparing elements. Alternatively, <c>null</c> to use a default comparer.
     * @return The index of the specified <paramref name="value"/> in the specified <paramref name="array"/>,
     * if <paramref name="value"/> is found; otherwise, a negative number. If <paramref name="value"/>
     * is not found and <paramref name="value"/> is less than one or more elements in <paramref name="array"/>,
     * the negative number returned is the bitwise complement of the index of the first element that
     * is larger than <paramref name="value"/>. If <paramref name="value"/> is not found and <paramref name="value"/>
     * is greater than any of the elements in <paramref name="array"/>, the negative
     * number returned is the bitwise complement of (the index of the
     * last element plus 1). If <paramref name="array"/> is empty, -1 is returned.
     * @throws ArgumentNullException
     * <paramref name="array"/> is <c>null</c>.
     * @throws RankException
     * <paramref name="array"/> is multidimensional.
     * @throws ArgumentException
     * <paramref name="comparator"/> is <c>null</c> and <paramref name="value"/> is not <c>null</c>
     * and does not implement the <see cref="Comparable"/> interface.-or-A comparison fails.
     * @note The elements of <paramref name="array"/> must be sorted in ascending order
     * according to the comparer used.
     *
     */
    public static int binarySearch(Array array, Object value, Comparator comparator)
    {
        if (array == null)
        {
            throw new ArgumentNullException(ValueType$Enum.getString(""));
        }

        if (array.getRank() > 1)
        {
            throw new RankException(ValueType$Enum.getString(""));
        }

        if (array.getLength() == 0)
        {
            return -1;
        }

        if (comparator == null && value != null && !(value instanceof Comparable))
        {
            throw new ArgumentException(ValueType$Enum.getString(""));
        }

        return searchSorted(array, array.getLowerBound(0), array.getLength(0), value, comparator);
    }

    /**
     * Searches a range of elements in a one-dimensional sorted <paramref name="array"/> for a
     * value, using the <see cref="Comparable"/> interface implemented by
     * each element of the <see cref="Array"/> and by the specified value.
     *
     * @param array
     * The one-dimensional, sorted <see cref="Array"/>
     * to search.
     * @param startIndex
     * The starting index of the range to search.
     * @param length
     * The length of the range to search.
     * @param value
     * The object to search for.
     * @return The index of the specified <paramref name="value"/> in the specified <paramref name="array"/>,
     * if <paramref name="value"/> is found; otherwise, a negative number. If <paramref name="value"/>
     * is not found and <paramref name="value"/> is less than one or more elements in <paramref name="array"/>,
     * the negative number returned is the bitwise complement of the index of the first element that
     * is larger than <paramref name="value"/>. If <paramref name="value"/> is not found and <paramref name="value"/>
     * is greater than any of the elements in <paramref name="array"/>, the negative
     * number returned is the bitwise complement of (the index of the
     * last element plus 1). If <paramref name="array"/> is empty, -1 is returned.
     * @throws ArgumentNullException
     * <paramref name="array"/> is <c>null</c>.
     * @throws ArgumentOutOfRangeException
     * <paramref name="startIndex"/> is less than the lower bound of <paramref name="array"/>.-or-
     * <paramref name="length"/> is less than zero.
     * @throws RankException
     * <paramref name="array"/> is multidimensional.
     * @throws ArgumentException
     * <paramref name="startIndex"/> and <paramref name="length"/>
     * do not specify a valid range in <paramref name="array"/>.-or-
     * <paramref name="value"/> is not <c>null</c> and does not implement the
     * <see cref="Comparable"/> interface.-or-A comparison fails.
     * @note The elements of <paramref name="array"/> must be sorted in ascending order.
     *
     */
    public static int binarySearch(Array array, int startIndex, int length, Object value)
    {
        if (array == null)
        {
            throw new ArgumentNullException(TimeSpan$Delegate.getString(""));
        }

        if (array.getRank() > 1)
        {
            throw new RankException(TimeSpan$Delegate.getString(""));
        }

        if (startIndex < array.getLowerBound(0))
        {
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate.getString(""),
                    TimeSpan$Delegate.getString(""));
        }

        if (length < 0)
        {
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate.getString(""),
                    TimeSpan$Delegate.getString(""));
        }

        if (startIndex > array.getLowerBound(0) + array.getLength(0) - length)
        {
            throw new ArgumentException(TimeSpan$Delegate.getString(""));
        }

        if (array.getLength() == 0)
        {
            return -1;
        }

        if (value != null && !(value instanceof Comparable))
        {
            throw new ArgumentException(TimeSpan$Delegate.getString(""));
        }

        return searchSorted(array, startIndex, length, value, null);
    }

    /**
     * Searches a range of elements in a one-dimensional sorted <paramref name="array"/> for a value,
     * using the specified <paramref name="comparator"/> interface.
     *
     * @param array
     * The one-dimensional, sorted <see cref="Array"/>
     * to search.
     * @param startIndex
     * The starting index of the range to search.
     * @param length
     * The length of the range to search.
     * @param value
     * The object to search for.
     * @param comparator
     * The <see cref="Comparator"/> implementation to use when comparing
     * elements. Alternatively, <c>null</c> to use a default comparer.
     * @return The index of the specified <paramref name="value"/> in the specified <paramref name="array"/>,
     * if <paramref name="value"/> is found; otherwise, a negative number. If <paramref name="value"/>
     * is not found and <paramref name="value"/> is less than one or more elements in <paramref name="array"/>,
     * the negative number returned is the bitwise complement of the index of the first element that
     * is larger than <paramref name="value"/>. If <paramref name="value"/> is not found and <paramref name="value"/>
     * is greater than any of the elements in <paramref name="array"/>, the negative
     * number returned is the bitwise complement of (the index of the
     * last element plus 1). If <paramref name="array"/> is empty, -1 is returned.
     * @throws ArgumentNullException
     * <paramref name="array"/> is <c>null</c>.
     * @throws ArgumentOutOfRangeException
     * <paramref name="startIndex"/> is less than the lower bound of <paramref name="array"/>.-or-
     * <paramref name="length"/> is less than zero.
     * @throws RankException
     * <paramref name="array"/> is multidimensional.
     * @throws ArgumentException
     * <paramref name="startIndex"/> and <paramref name="length"/>
     * do not specify a valid range in <paramref name="array"/>.
     * @throws ArgumentException
     * <paramref name="comparator"/> is <c>null</c> and <paramref name="value"/> is not <c>null</c>
     * and does not implement the <see cref="Comparable"/> interface.-or-A comparison fails.
     * @note The elements of <paramref name="array"/> must be sorted in ascending order according
     * to the comparer used.
     *
     */
    public static int binarySearch(Array array, int startIndex, int length, Object value, Comparator comparator)
    {
        if (array == null)
        {
            throw new ArgumentNullException(Comparison$Array$Strings.getString(""));
        }

        if (array.getRank() > 1)
        {
            throw new RankException(Comparison$Array$Strings.getString(""));
        }

        if (startIndex < array.getLowerBound(0))
        {
            throw new ArgumentOutOfRangeException(Comparison$Array$Strings.getString(""),
                    Comparison$Array$Strings.getString(""));
        }

        if (length < 0)
        {
            throw new ArgumentOutOfRangeException(Comparison$Array$Strings.getString(""),
                    Comparison$Array$Strings.getString(""));
        }

        if (startIndex > array.getLowerBound(0) + array.getLength(0) - length)
        {
            throw new ArgumentException(Comparison$Array$Strings.getString(""));
        }

        if (array.getLength() == 0)
        {
            return -1;
        }

        if (comparator == null && value != null && !(value instanceof Comparable))
        {
            throw new ArgumentException(Comparison$Array$Strings.getString(""));
        }

        return searchSorted(array, startIndex, length, value, comparator);
    }

    static int searchSorted(Array array, int startIndex, int count, Object value, Comparator comparator)
    {
        if (comparator == null)
            comparator = DefaultComparer.INSTANCE;

        int lo = startIndex, hi = startIndex + count - 1;
        int i = 0;
        while (lo <= hi)
        {
            i = lo + ((hi - lo) / 2);
            Object elem = array.getValueImpl(i);
            int c;
            try
            {
                c = comparator.compare(elem, value);
            }
            catch (Exception ex)
            {
                throw new ArgumentException(Action$WebProxy.getString(""),
                        ex);
            }

            if (c == 0) return i;
            if (c > 0)
                hi = i - 1;
            else
                lo = i + 1;
        }
        return ~lo;
    }

    public static <T> int binarySearch(T[] array, T value)
    {
        if (array == null)
        {
            throw new ArgumentNullException(ValueType$Enum.getString(""));
        }

        return binarySearch(array, 0, Array.boxing(array).getLength(), value, null);
    }

    public static <T> int binarySearch(T[] array, T value, Comparator<T> comparator)
    {
        if (array == null)
        {
            throw new ArgumentNullException(ValueType$Enum.getString(""));
        }

        return binarySearch(array, 0, Array.boxing(array).getLength(), value, comparator);
    }

    public static <T> int binarySearch(T[] array, int startIndex, int length, T value)
    {
        return binarySearch(array, startIndex, length, value, null);
    }


    public static <T> int binarySearch(T[] array, int startIndex, int count, T value, Comparator<T> comparator)
    {
        if (array == null)
            throw new ArgumentNullException(Action$WebProxy.getString(""));
        if (startIndex < 0)
            throw new ArgumentOutOfRangeException(Action$WebProxy.getString(""),
                    Action$WebProxy.getString(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(Action$WebProxy.getString(""),
                    Action$WebProxy.getString(""));
        if (startIndex > Array.boxing(array).getLength() - count)
            throw new ArgumentException(Action$WebProxy.getString(""));

        if (comparator == null)
            comparator = ComparerBase.getDefault();

        int lower = startIndex;
        int upper = startIndex + count - 1;
        int i = 0;
        try
        {
            while (lower <= upper)
            {
                i = lower + ((upper - lower) / 2);
                int r = comparator.compare(value, array[i]);
                if (r == 0)
                    return i;
                if (r < 0)
                    upper = i - 1;
                else
                    lower = i + 1;
            }
            return ~lower;
        }
        catch (com.aspose.email.system.exceptions.Exception ex)
        {
            throw new InvalidOperationException(Action$WebProxy.getString(""),
                    ex);
        }
    }

    /**
     * Sets a range of elements in a <see cref="Array"/> to the default value for each
     * element type.
     *
     * @param array
     * The <see cref="Array"/> whose elements need to be cleared.
     * @param startIndex
     * The starting index of the range of elements to clear.
     * @param length
     * The number of elements to clear.
     * @throws ArgumentNullException
     * <paramref name="array"/> is <c>null</c>.
     * @throws IndexOutOfRangeException
     * <paramref name="startIndex"/> is less than the lower bound of the first dimension of
     * <paramref name="array"/>.-or-The range given by <paramref name="startIndex"/> and
     * <paramref name="length"/> exceeds the length of <paramref name="array"/>.
     * @throws IndexOutOfRangeException
     * <paramref name="length"/> is less than zero.
     */
    public static void clear(Array array, int startIndex, int length)
    {
        if (array == null)
            throw new ArgumentNullException(Comparison$Array$Strings.getString(""));

        if (length < 0)
            throw new IndexOutOfRangeException(Comparison$Array$Strings.getString(""));

        int lowerBound = array.getLowerBound(0);
        if (startIndex < lowerBound)
            throw new IndexOutOfRangeException(Comparison$Array$Strings.getString(""));

        startIndex -= lowerBound;
        if (startIndex > array.getLength() - length)
            throw new IndexOutOfRangeException(Comparison$Array$Strings.getString(""));

        ArrayEnumerator e = array.createEnumerator(startIndex, length);
        Class elementType = array.getArrayInfo().elementType;
        while (e.hasNext())
        {
            Object value = ArrayHelper.getDefaultValue(elementType);
            e.assign(value);
        }
    }

    /**
     * Copies this one-dimensional array into a new array with the same element type and length.
     *
     * @return The new array.
     * @throws NotImplementedException
     * This array is multidimensional.
     */
    @Override
    public Object deepClone()
    {
        if (getRank() > 1)
            throw new NotImplementedException();

        ArrayInfo arrayInfo = getArrayInfo();
        Array ret = Array.createInstance(ArrayHelper.toType(arrayInfo.elementType), (int)arrayInfo.elementCount);
        copyTo(ret, 0);
        return ret;
    }

    /**
     * Copies a range of elements from an <see cref="Array"/> starting at the specified
     * source index and pastes them to another <see cref="Array"/> starting
     * at the specified destination index.
     *
     * @param sourceArray
     * The <see cref="Array"/> that contains the data to copy.
     * @param sourceIndex
     * The index in the <paramref name="sourceArray"/>
     * at which copying begins.
     * @param destinationArray
     * The <see cref="Array"/> that receives the data.
     * @param destinationIndex
     * The index in the <paramref name="destinationArray"/>
     * at which storing begins.
     * @param length
     * The number of elements to copy.
     *
     */
    public static void constrainedCopy(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length)
    {
        Array.copy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
    }
}
