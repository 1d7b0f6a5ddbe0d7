/*
 * Wraps a plain Java array of any component type, with one or more dimensions, behind one abstract
 * type that also serves as a fixed-size collection and list. The static boxing methods choose a
 * subclass by rank, and unboxing hands back the backing Java object. Subclasses supply three
 * things: the ArrayInfo (rank, element class, total count, per-dimension maximum indices), the
 * element accessor and a range enumerator. Every element read and write in this class goes through
 * getValueImpl and setValueImpl, which route through getElement and setElement so that Java array
 * exceptions become this library's exceptions. The static helpers for search, copy, clear,
 * reverse, sort, creation and resize all build on those primitives, and copy uses System.arraycopy
 * whenever both element classes are identical.
 */
package com.aspose.email.system;
import com.aspose.email.internal.bytes.ArrayAccessor;
import com.aspose.email.internal.collections.ReadOnlyCollection;
import com.aspose.email.internal.comparison.Comparers;
import com.aspose.email.internal.reflection.TypeUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.DeepCloneable;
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
import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.internal.arrays.StringExtensions;
import com.aspose.email.system.exceptions.ArrayTypeMismatchException;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.internal.comparers.DefaultEqualityComparer;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.TypeLoadException;

/**
 * Base type of every wrapper. It implements the collection interfaces over a backing array whose
 * length cannot change, so structural list operations are refused while item reads and writes go
 * straight to the backing storage.
 */
public abstract class Array implements DeepCloneable, ICollection, IEnumerable, IList
{

	/**
	 * Package-private, so only classes in this package can subclass it and supply the abstract
	 * hooks below.
	 */
	Array()
	{
	}

	/**
	 * Source of rank, elementType, totalCount and maxIndices. getRank, getLength, getUpperBound,
	 * copy's type decisions and createInstance-based cloning all read from it.
	 */
	protected abstract ArrayInfo getArrayInfo();

	/**
	 * Element accessor that getValueImpl and setValueImpl apply at the innermost index level of
	 * the backing object.
	 */
	protected abstract ArrayAccessor getArrayHelper();

	/**
	 * Walks count elements starting at zero-based startIndex. clear, initialize, iterator and
	 * createInstanceInternal read slots with next and replace them with setCurrent.
	 */
	protected abstract ArrayValueEnumerator createEnumerator(int startIndex, int count);

	/**
	 * Treats the object as a one-dimensional array without fixed bounds.
	 */
	public static Array boxing(Object array)
	{
		return createArrayWrapper(array, 1, false);
	}

	public static Array boxing(Object array, int rank)
	{
		return createArrayWrapper(array, rank, false);
	}

	public static Array boxing(Object array, int rank, boolean fixedBounds)
	{
		return createArrayWrapper(array, rank, fixedBounds);
	}

	/**
	 * A null input gives a null wrapper instead of an exception, so callers such as toGenericList
	 * can test for null afterwards. A rank below 1 is rejected. Rank 1 selects SingleDimArray and
	 * any higher rank selects MultiDimArray, which receives the rank.
	 */
	private static ArrayBase createArrayWrapper(Object array, int rank, boolean fixedBounds)
	{
		if (array == null)
			return null;

		if (rank < 1) throw new ArgumentException(
		        MessageTable.decode(""),
		        MessageTable.decode(""));

		switch (rank)
		{
			case 1:
				return new SingleDimArray(array, fixedBounds);
			default:
				return new MultiDimArray(array, rank, fixedBounds);
		}
	}

	/**
	 * Returns the Java object the wrapper was built over, which lets the static helpers use
	 * System.arraycopy or work on an Object[] directly instead of going element by element.
	 */
	public static Object unboxing(Array array)
	{
		if (array == null)
			throw new ArgumentNullException(MessageTable.decode(""));

		return array.getInternalObject();
	}

	protected abstract Object getInternalObject();

	/**
	 * A null Java array gives a null list rather than an exception, because boxing passes the null
	 * through.
	 */
	public static <T> IGenericList<T> toGenericList(T[] array)
	{
		Array tA = Array.boxing(array);

		if (tA == null)
			return null;
		else
			return toGenericList(tA);

	}


	/**
	 * Builds a generic list view over the wrapper; this overload does not check for null itself.
	 */
	public static <T> IGenericList<T> toGenericList(Array array)
	{
		return new ArrayGenericList<T>(array);
	}

	/**
	 * Rejects null, then wraps the generic list view of the array in a ReadOnlyCollection.
	 */
	public static <T> ReadOnlyCollection<T> asReadOnly(T[] a)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));

		return new ReadOnlyCollection<>(toGenericList(a));
	}

	/**
	 * The checks run in this order: a null array throws, a null value returns -1, rank above 1
	 * throws, an empty array returns -1, and a value that is not Comparable throws. After that the
	 * whole first dimension is searched with the default comparer.
	 */
	public static int binarySearch(Array a, Object value)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));
		if (value == null)
			return -1;
		if (a.getRank() > 1)
			throw new RankException(BitConverterMessages.decode(""));
		if (a.getLength() == 0)
			return -1;

		if (false == (value instanceof Comparable))
			throw new InvalidOperationException(BitConverterMessages.decode(""));

		return searchSorted(a, a.getLowerBound(0), a.getLength(0), value, null);
	}

	/**
	 * With a comparator a null value is passed on to the comparator. The value has to be
	 * Comparable only when no comparator is given.
	 */
	public static int binarySearch(Array a, Object value, Comparator comparator)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));
		if (a.getRank() > 1)
			throw new RankException(BitConverterMessages.decode(""));
		if (a.getLength() == 0)
			return -1;
		if (comparator == null && value != null && !(value instanceof Comparable))
			throw new ArgumentException(BitConverterMessages.decode(""));

		return searchSorted(a, a.getLowerBound(0), a.getLength(0), value, comparator);
	}

	/**
	 * The range must start at or after the lower bound and end inside the array. For example, with
	 * lower bound 0, length 10, startIndex 7 and length 4, the check 7 > 0 + 10 - 4 = 6 holds and
	 * the call throws. These checks run before the empty-array shortcut.
	 */
	public static int binarySearch(Array a, int startIndex, int length, Object value)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));
		if (a.getRank() > 1)
			throw new RankException(BitConverterMessages.decode(""));
		if (startIndex < a.getLowerBound(0))
			throw new ArgumentOutOfRangeException(BitConverterMessages.decode(""), BitConverterMessages.decode(""));
		if (length < 0)
			throw new ArgumentOutOfRangeException(BitConverterMessages.decode(""), BitConverterMessages.decode(""));
		if (startIndex > a.getLowerBound(0) + a.getLength(0) - length)
			throw new ArgumentException(BitConverterMessages.decode(""));
		if (a.getLength() == 0)
			return -1;
		if (value != null && !(value instanceof Comparable))
			throw new ArgumentException(BitConverterMessages.decode(""));

		return searchSorted(a, startIndex, length, value, null);
	}

	/**
	 * Same validation as the range overload above, except that a supplied comparator lifts the
	 * Comparable requirement on the value.
	 */
	public static int binarySearch(Array a, int startIndex, int length, Object value, Comparator comparator)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));
		if (a.getRank() > 1)
			throw new RankException(BitConverterMessages.decode(""));
		if (startIndex < a.getLowerBound(0))
			throw new ArgumentOutOfRangeException(BitConverterMessages.decode(""), BitConverterMessages.decode(""));
		if (length < 0)
			throw new ArgumentOutOfRangeException(BitConverterMessages.decode(""), BitConverterMessages.decode(""));
		if (startIndex > a.getLowerBound(0) + a.getLength(0) - length)
			throw new ArgumentException(BitConverterMessages.decode(""));
		if (a.getLength() == 0)
			return -1;
		if (comparator == null && value != null && !(value instanceof Comparable))
			throw new ArgumentException(BitConverterMessages.decode(""));

		return searchSorted(a, startIndex, length, value, comparator);
	}

	/**
	 * Binary search over the wrapper, reading elements with getValueImpl. A positive
	 * compare(midVal, value) means the middle element is larger, so the upper half is dropped. A
	 * match returns its index, and a miss returns the bitwise complement of the insertion point.
	 * For example, searching 4 in [1,3,5]: mid=1 gives low=2, mid=2 gives high=1, so the result is
	 * ~2 = -3 and the caller recovers 2 with ~result.
	 */
	static int searchSorted(Array a, int startIndex, int length, Object value, Comparator comparator)
	{
		// A null comparator means the shared default comparer.
		if (comparator == null)
			comparator = Comparers.defaultComparer;

		int low = startIndex;
		int high = startIndex + length - 1;
		int cmp = 0;

		while (low <= high)
		{
			// Computing the middle from the difference keeps low + high from overflowing int on
			// very large ranges.
			int mid = low + (high - low) / 2;

			Object midVal = a.getValueImpl(mid);

			// Any failure inside the comparator, such as comparing incompatible element types, is
			// rethrown as ArgumentException with the original as its cause.
			try
			{
				cmp = comparator.compare(midVal, value);
			}
			catch (Exception e)
			{
				throw new ArgumentException(MessageTable.decode(""),
				        e);
			}

			if (cmp == 0)
				return mid;
			else if (cmp > 0)
				high = mid - 1;
			else
				low = mid + 1;
		}

		return ~low;
	}

	/**
	 * Takes the length from the wrapper and delegates to the range overload with a null
	 * comparator, which then falls back to the default comparer.
	 */
	@SuppressWarnings("rawtypes")
	public static <T> int binarySearch(T[] a, T value)
	{
		if (a == null)
			throw new ArgumentNullException(ExceptionMessages.decode(""));

		return binarySearch(a, 0, boxing(a).getLength(),
		        value, null);
	}

	/**
	 * Searches the whole array with the given comparator, or with the default comparer when it is
	 * null.
	 */
	@SuppressWarnings("rawtypes")
	public static <T> int binarySearch(T[] a, T value, Comparator<T> comparator)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));

		return binarySearch(a, 0, boxing(a).getLength(),
		        value, comparator);
	}

	/**
	 * Range search with the default comparer.
	 */
	@SuppressWarnings("rawtypes")
	public static <T> int binarySearch(T[] a, int startIndex,
	        int length, T value)
	{
		return binarySearch(a, startIndex, length, value, null);
	}

	/**
	 * Binary search directly on the Java array, with no wrapper per element. The comparison is
	 * compare(value, a[mid]), the reverse of searchSorted, so a negative result sends the search
	 * left. For example, searching 6 in [2,4,6]: mid=1 gives compare(6,4) > 0, so low=2; then
	 * mid=2 matches and 2 is returned. A miss returns ~low, as in searchSorted.
	 */
	@SuppressWarnings("rawtypes")
	public static <T> int binarySearch(T[] a, int startIndex, int length, T value, Comparator<T> comparator)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));
		// Indices here are zero-based Java indices, so startIndex is checked against 0 rather than
		// a lower bound.
		if (startIndex < 0)
			throw new ArgumentOutOfRangeException(BitConverterMessages.decode(""), BitConverterMessages.decode(""));
		if (length < 0)
			throw new ArgumentOutOfRangeException(BitConverterMessages.decode(""), BitConverterMessages.decode(""));
		if (startIndex > boxing(a).getLength() - length)
			throw new ArgumentException(BitConverterMessages.decode(""));

		if (comparator == null)
			comparator = Comparers.defaultComparer;

		int low = startIndex;
		int high = startIndex + length - 1;

		int cmp = 0;
		try
		{
			while (low <= high)
			{
				int mid = low + (high - low) / 2;
				cmp = comparator.compare(value, a[mid]);
				if (cmp == 0)
					return mid;
				else if (cmp < 0)
					high = mid - 1;
				else
					low = mid + 1;
			}
		}
		catch (com.aspose.email.system.exceptions.Exception e)
		{
			throw new InvalidOperationException(BitConverterMessages.decode(""),
			        e);
		}

		return ~low;
	}

	/**
	 * The index is given in the array's own numbering, then turned into a zero-based offset by
	 * subtracting the lower bound. The offset plus length must not pass the total length. For
	 * example, with length 5, index 3 and length 3, the check 3 > 5 - 3 throws
	 * IndexOutOfRangeException. Each slot in the range receives the default value for the element
	 * class.
	 */
	public static void clear(Array array, int index, int length)
	{
		if (array == null)
			throw new ArgumentNullException(MessageTable.decode(""));

		if (length < 0)
			throw new IndexOutOfRangeException(MessageTable.decode(""));

		int fromIndex = array.getLowerBound(0);

		if (index < fromIndex)
			throw new IndexOutOfRangeException(MessageTable.decode(""));

		// From here on index is a zero-based offset, which is the form createEnumerator expects.
		index = index - fromIndex;

		if (index > array.getLength() - length)
			throw new IndexOutOfRangeException(MessageTable.decode(""));

		@SuppressWarnings("rawtypes")
		ArrayValueEnumerator enumerator = array.createEnumerator(index, length);

		Class elType = array.getArrayInfo().elementType;

		// Reset every element in the range to the element type's default value
		while (enumerator.hasNext())
		{
			enumerator.setCurrent(TypeCasts.getDefaultValue(elType));
		}
	}

	/**
	 * Supports only rank 1. It allocates a new array of the same element type and total count
	 * through createInstance, which also runs initialize, and then copies everything over with
	 * copyTo. Through copy, Struct elements are cloned one by one, while other elements are copied
	 * by reference.
	 */
	@Override
	public Object deepClone()
	{
		if (getRank() > 1)
			throw new NotImplementedException();

		ArrayInfo info = getArrayInfo();

		Array theCopy = createInstance(
		        TypeCasts.getType(info.elementType),
		        (int) info.totalCount);

		copyTo(theCopy, 0);

		return theCopy;
	}

	/**
	 * Copies length elements from the start of each array, where each start is that array's lower
	 * bound.
	 */
	public static void copy(Array sourceArray, Array destinationArray, int length)
	{
		if (sourceArray == null)
			throw new ArgumentNullException(MessageTable.decode(""));
		if (destinationArray == null)
			throw new ArgumentNullException(MessageTable.decode(""));

		copy(sourceArray, sourceArray.getLowerBound(0), destinationArray, destinationArray.getLowerBound(0), length);
	}

	/**
	 * Runs exactly the same checks and copy paths as copy, with nothing added.
	 */
	public static void constrainedCopy(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length)
	{
		copy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
	}


    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет копирование элементов из одного массива в другой. При необходимости выполняет приведение типов и приведение типов в виде упаковок и распаковок.</p>
     *
     * @param sourceArray Исходный массив, содержащий копируемые данные.
     * @param sourceIndex Целочисленное 32-разрядное значение со знаком, представляющее индекс исходного массива, указывающий начало копируемых данных.
     * @param destinationArray Целевой массив, получающий копируемые данные.
     * @param destinationIndex Индекс в целевом массиве, представленный 32-разрядным целым числом со знаком, указывающий начало сохранения копируемых данных.
     * @param length 32-разрядное целое число со знаком, представляющее количество копируемых элементов.
     */
    public static void copy(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex,
            int length)
    {
        if (sourceArray == null)
        {
            throw new ArgumentNullException(BitConverterStrings.decode(""));
        }

        if (destinationArray == null)
        {
            throw new ArgumentNullException(BitConverterStrings.decode(""));
        }

        // Indices are checked against 0, not against a lower bound, and used as zero-based
        // positions. Each range must fit inside its array. For example, with a source length of
        // 10, sourceIndex 8 and length 3, the check 8 > 10 - 3 = 7 throws ArgumentException.
        if (length < 0)
        {
            throw new ArgumentOutOfRangeException(BitConverterStrings.decode(""),
                BitConverterStrings.decode(""));
        }

        if (sourceIndex < 0)
        {
            throw new ArgumentOutOfRangeException(BitConverterStrings.decode(""),
                BitConverterStrings.decode(""));
        }

        if (destinationIndex < 0)
        {
            throw new ArgumentOutOfRangeException(BitConverterStrings.decode(""),
                BitConverterStrings.decode(""));
        }

        if (sourceIndex > sourceArray.getLength() - length)
        {
            throw new ArgumentException(BitConverterStrings.decode(""));
        }

        if (destinationIndex > destinationArray.getLength() - length)
        {
            throw new ArgumentException(StringExtensions.concat(new String[] { BitConverterStrings.decode(""),
                                                                              BitConverterStrings.decode("") }), StringExtensions.Empty); // $NON-NLS-1$ //$NON-NLS-2$
        }

        // Only the ranks must match. The element classes may differ, and any incompatibility shows
        // up per element in copyElements.
        if (sourceArray.getRank() != destinationArray.getRank())
        {
            throw new RankException(BitConverterStrings.decode(""));
        }

        final Class<?> componentType1 = sourceArray.getArrayInfo().elementType;
        final Class<?> componentType2 = destinationArray.getArrayInfo().elementType;
        // Struct elements have to be cloned as they are copied so the destination does not share
        // instances with the source, so such arrays skip the native copy below.
        final boolean clear = Struct.class.isAssignableFrom(componentType1);

        // For one dimension with identical element classes, System.arraycopy does the whole job,
        // including overlap inside the same array, and the method ends here.
        if (!clear && sourceArray.getRank() == 1 && copyNativeIfSameType(sourceArray, sourceIndex, destinationArray,
            destinationIndex, length))
        {
            return;
        }

        // When the two ranges overlap, copying element by element could overwrite source slots
        // before they are read. For example, within one array, with source 0, destination 2 and
        // length 4, slot 2 would be written before being read. The data is therefore staged in a
        // temporary array first. The test looks only at the indices, so two distinct arrays whose
        // ranges overlap numerically also take this path.
        if (areTypesCompatibleWithDirectArrayCopy(unboxing(sourceArray), unboxing(destinationArray)) && isOverlapping(
            sourceIndex, destinationIndex, length))
        {
            /*
             that can occurs in case source and destination is the same array, so we need to copy source data first to clear location
            */
            Array tempArray = Array.createInstance(TypeCasts.typeOf(componentType1), length);
            copyElements(sourceArray, sourceIndex, tempArray, 0, length, clear);
            // The second pass passes false for cloning because any Struct elements were already
            // cloned into the temporary array.
            copyElements(tempArray, 0, destinationArray, destinationIndex, length, false);
        }
        else
        {
            // Non-overlapping, or types that fail the direct-copy test: copies one element at a
            // time, cloning Struct elements when needed.
            copyElements(sourceArray, sourceIndex, destinationArray, destinationIndex, length, clear);
        }
    }


    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет копирование элементов из одного массива в другой. При необходимости выполняет приведение типов и приведение типов в виде упаковок и распаковок.</p>
     *
     * @param sourceArray Исходный массив, содержащий копируемые данные.
     * @param sourceIndex Целочисленное 32-разрядное значение со знаком, представляющее индекс исходного массива, указывающий начало копируемых данных.
     * @param destinationArray Целевой массив, получающий копируемые данные.
     * @param destinationIndex Индекс в целевом массиве, представленный 32-разрядным целым числом со знаком, указывающий начало сохранения копируемых данных.
     * @param length 32-разрядное целое число со знаком, представляющее количество копируемых элементов.
     */
    public static <T> void copyInternal(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length, Array$ElementInitializer<T> initializer)
    {
        // Same validation and the same three copy paths as copy(Array,int,Array,int,int). The only
        // difference is the overlap case, where the temporary array comes from
        // createInstanceInternal, so the initializer fills its empty slots before the two passes
        // overwrite them.
        if (sourceArray == null)
        {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (destinationArray == null)
        {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (length < 0)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        if (sourceIndex < 0)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        if (destinationIndex < 0)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        if (sourceIndex > sourceArray.getLength() - length)
        {
            throw new ArgumentException(ArrayMessages.decode(""));
        }

        if (destinationIndex > destinationArray.getLength() - length)
        {
            throw new ArgumentException(StringExtensions.concat(new String[] { ArrayMessages.decode(""),
                                                                              ArrayMessages.decode("") }), StringExtensions.Empty); // $NON-NLS-1$ //$NON-NLS-2$
        }

        if (sourceArray.getRank() != destinationArray.getRank())
        {
            throw new RankException(ArrayMessages.decode(""));
        }

        final Class<?> componentType1 = sourceArray.getArrayInfo().elementType;
        final Class<?> componentType2 = destinationArray.getArrayInfo().elementType;
        final boolean clear = Struct.class.isAssignableFrom(componentType1);

        // An identical element class in rank 1 goes through System.arraycopy, as in copy.
        if (!clear && sourceArray.getRank() == 1 && copyNativeIfSameType(sourceArray, sourceIndex, destinationArray,
            destinationIndex, length))
        {
            return;
        }

        if (areTypesCompatibleWithDirectArrayCopy(unboxing(sourceArray), unboxing(destinationArray)) && isOverlapping(
            sourceIndex, destinationIndex, length))
        {
            /*
             that can occurs in case source and destination is the same array, so we need to copy source data first to clear location
            */
            Array tempArray = Array.createInstanceInternal(
                TypeCasts.typeOf(componentType1).getJavaClass(), length, initializer);
            // The temporary array is allocated with the Java class of the source element type and
            // then filled from the source range before the destination is written.
            copyElements(sourceArray, sourceIndex, tempArray, 0, length, clear);
            copyElements(tempArray, 0, destinationArray, destinationIndex, length, false);
        }
        else
        {
            copyElements(sourceArray, sourceIndex, destinationArray, destinationIndex, length, clear);
        }
    }


    /**
     * True when one range starts strictly inside the other. For example, with source 2,
     * destination 4 and length 3, the checks 2 < 4 and 5 > 4 hold. Equal start indices give false,
     * and so do ranges that only touch, such as source 0, destination 3 and length 3, where 3 > 3
     * fails.
     */
    private static boolean isOverlapping(int sourceIndex, int destinationIndex, int length)
    {
        return sourceIndex < destinationIndex && sourceIndex + length > destinationIndex ||
            destinationIndex < sourceIndex && destinationIndex + length > sourceIndex;
    }


    /**
     * Moves elements one at a time through getValueImpl and setValueImpl. When cloneStructs is
     * set, each source element is cast to Struct and its Clone result is stored, so the
     * destination gets independent copies.
     */
    private static void copyElements(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length, boolean cloneStructs)
    {
        try
        {
            if (!cloneStructs)
            {
                for (int i = 0; i < length; i++)
                {
                    destinationArray.setValueImpl(sourceArray.getValueImpl(sourceIndex + i), destinationIndex + i);
                }
            }
            else
            {
                for (int i = 0; i < length; i++)
                {
                    destinationArray.setValueImpl(((Struct) sourceArray.getValueImpl(sourceIndex + i)).Clone(),
                        destinationIndex + i);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure during the copy is reported by element class. A source element class of
            // Object gives InvalidCastException. Any other class gives ArrayTypeMismatchException
            // with the full names of both element types in the message.
            final Class<?> componentType1 = sourceArray.getArrayInfo().elementType;
            final Class<?> componentType2 = destinationArray.getArrayInfo().elementType;

            if (componentType1.equals(java.lang.Object.class))
            {
                throw new InvalidCastException();
            }

            ReadRequest sourceType = TypeCasts.typeOf(componentType1);
            ReadRequest destinationType = TypeCasts.typeOf(componentType2);
            throw new ArrayTypeMismatchException(StringExtensions.format(MessageTable.decode(""),
                new Object[] { sourceType.getFullName(), destinationType.getFullName() }));
        }
    }


    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет копирование элементов из одного массива в другой. При необходимости выполняет приведение типов и приведение типов в виде упаковок и распаковок.</p>
     *
     * @param sourceArray Исходный массив, содержащий копируемые данные.
     * @param sourceIndex Целочисленное 64-разрядное значение со знаком, представляющее индекс исходного массива, указывающий начало копируемых данных.
     * @param destinationArray Целевой массив, получающий копируемые данные.
     * @param destinationIndex Индекс в целевом массиве, представленный 64-разрядным целым числом со знаком, указывающий начало сохранения копируемых данных.
     * @param length 64-разрядное целое число со знаком, представляющее количество копируемых элементов.
     */
    public static void copy(Array sourceArray, long sourceIndex, Array destinationArray, long destinationIndex,
            long length)
    {
        // Each long must fit into an int before narrowing. Negative indices pass this check and
        // are then rejected by the int overload, which also performs the null, range and rank
        // checks.
        if (sourceArray == null)
        {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (destinationArray == null)
        {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (sourceIndex < Integer.MIN_VALUE || sourceIndex > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        if (destinationIndex < Integer.MIN_VALUE || destinationIndex > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        // The length must be between 0 and Integer.MAX_VALUE so the narrowing cast below keeps its
        // value.
        if (length < 0 || length > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        copy(sourceArray, (int) sourceIndex, destinationArray, (int) destinationIndex, (int) length);
    }


    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет копирование элементов из одного массива в другой. При необходимости выполняет приведение типов и приведение типов в виде упаковок и распаковок.</p>
     *
     * @param sourceArray Исходный массив, содержащий копируемые данные.
     * @param destinationArray Целевой массив, получающий копируемые данные.
     * @param length 64-разрядное целое число со знаком, представляющее количество копируемых элементов.
     */
    public static void copy(Array sourceArray, Array destinationArray, long length)
    {
        // Narrows the length after the range check; the int overload then handles null arrays and
        // lower bounds.
        if (length < 0 || length > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                ExceptionMessages.decode(""));
        }

        copy(sourceArray, destinationArray, (int) length);
    }


    /**
     * Requires the exact same element class in both wrappers, not just assignable ones.
     * System.arraycopy then does its own bounds checks and copies correctly within a single array.
     * A false result leaves the copying to the caller. resize calls this directly and ignores the
     * result.
     */
    private static boolean copyNativeIfSameType(Array sourceArray, int sourceIndex, Array destinationArray,
            int destinationIndex, int length)
    {
        if (sourceArray.getArrayInfo().elementType ==
            destinationArray.getArrayInfo().elementType)
        {
            System.arraycopy(unboxing(sourceArray), sourceIndex, unboxing(destinationArray), destinationIndex, length);

            return true;
        }

        return false;
    }


    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Копирует все одномерный массив <see cref="Array"/> в указанный одномерный массив <see cref="Array"/>, в указанный индекс назначения.</p>
     *
     * @param arrayLike Целевой массив.
     * @param index 32-разрядное целое число со знаком, представляющее индекс в целевом массиве, в котором хранение начинается.
     */
    @Override
    public void copyTo(Array arrayLike, int index)
    {
        // The checks run in this order: null target, rank of this array, room in the target, rank
        // of the target, negative index. The room test compares index plus this array's length
        // with the target's lower bound plus its length. For example, 3 elements copied to index 3
        // of a 5-slot target gives 6 > 5 and throws.
        if (arrayLike == null)
        {
            throw new ArgumentNullException(ExceptionMessages.decode(""));
        }

        if (this.getRank() > 1)
        {
            throw new RankException(
                ExceptionMessages.decode(""));
        }

        if (index + this.getLength(0) > arrayLike.getLowerBound(0) + arrayLike.getLength(0))
        {
            throw new ArgumentException(StringExtensions.concat(new String[] { ExceptionMessages.decode(""),
                                                                              ExceptionMessages.decode(""),
                                                                              ExceptionMessages.decode("") }));
        }

        if (arrayLike.getRank() > 1)
        {
            throw new RankException(
                ExceptionMessages.decode(""));
        }

        if (index < 0)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                ExceptionMessages.decode(""));
        }

        // Copies every element of this array, starting at its lower bound, to the target starting
        // at index.
        copy(this, this.getLowerBound(0), arrayLike, index, this.getLength(0));
    }


    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Копирует все одномерный массив <see cref="Array"/> в указанный одномерный массив <see cref="Array"/>, в указанный индекс назначения.</p>
     *
     * @param arrayLike Массив, являющийся назначением элементов, скопированных из активного массива <see cref="Array"/>.
     * @param index 64-разрядное целое число со знаком, представляющее индекс в целевом массиве, в котором хранение начинается.
     */
    public void copyTo(Array arrayLike, long index)
    {
        // The index must be between 0 and Integer.MAX_VALUE before it is narrowed for the int
        // overload.
        if (index < 0 || index > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                ExceptionMessages.decode(""));
        }

        this.copyTo(arrayLike, (int) index);
    }


    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет поиск заданного объекта по всему одномерному массиву и возвращает его индекс.</p>
     *
     * @param array Одномерный <see cref="Array"/> для поиска.
     * @param value Objectдля поиска в <paramref name="array"/>.
     *
     * @return Требуемый тип результата - Int32.
     */
    public static int indexOf(Array array, Object value)
    {
        if (array == null)
        {
            throw new ArgumentNullException(BitConverterStrings.decode(""));
        }

        // Searches the whole array, starting at index 0 and covering the total length.
        return indexOf(array, value, 0, array.getLength());
    }


    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет поиск заданного объекта в диапазоне элементов одномерного массива и возвращает его индекс.</p>
     *
     * @param array Одномерный <see cref="Array"/> для поиска.
     * @param value Objectдля поиска в <paramref name="array"/>.
     * @param startIndex 32-разрядное целое число со знаком, представляющее стартовый индекс поиска. 0 (ноль) является допустимым значением в пустых массивах.
     *
     * @return Требуемый тип результата - Int32.
     */
    public static int indexOf(Array array, Object value, int startIndex)
    {
        if (array == null)
        {
            throw new ArgumentNullException(BitConverterStrings.decode(""));
        }

        // The count is derived as everything from startIndex to the end. A startIndex beyond the
        // length makes the count negative, and the four-argument overload then rejects it.
        return indexOf(array, value, startIndex, array.getLength() - startIndex);
    }


    public static int indexOf(Array array, Object value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (array.getRank() > 1) {
            throw new RankException(ArrayMessages.decode(""));
        }

        int i2;

        // The condition startIndex - 1 <= upperBound - count amounts to startIndex + count <=
        // upperBound + 1. For example, with length 5 (upper bound 4) and startIndex 2, a count of
        // 3 passes (1 <= 1) and a count of 4 fails (1 <= 0). Elements are compared with
        // ObjectHelper.areEqual.
        if (count >= 0 && startIndex >= array.getLowerBound(0) && startIndex - 1 <= array.getUpperBound(0) - count) {
            for (i2 = startIndex; i2 < startIndex + count; i2++) {
                if (ObjectHelper.areEqual(array.getValueImpl(i2), value)) {
                    return i2;
                }
            }
            // Not found returns one less than the lower bound, which is -1 for a zero-based array.
            return array.getLowerBound(0) - 1;
        }

        // The exception's parameter name and message depend on whether the count or the start
        // index was at fault.
        String messageName = count < 0 ? ArrayMessages.decode("") : ArrayMessages.decode("");
        String messageDescription = count < 0 ? ArrayMessages.decode("") : ArrayMessages.decode("");
        throw new ArgumentOutOfRangeException(messageName, messageDescription);
    }


    public static <T> int indexOf(T[] array, T value) {
        if (array == null) {
            throw new ArgumentNullException(ExceptionMessages.decode(""));
        }

        // Takes the length through the wrapper and searches the whole array.
        return indexOf(array, value, 0, boxing(array).getLength());
    }


    public static <T> int indexOf(T[] array, T value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(ConverterMessages.decode(""));
        }

        // The count runs from startIndex to the end of the array.
        return indexOf(array, value, startIndex, boxing(array).getLength() - startIndex);
    }


    public static <T> int indexOf(T[] array, T value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException(ConverterMessages.decode(""));
        }

        // Same range rule as the Array overload, written as the negated condition. Matching uses
        // DefaultEqualityComparer, and a miss returns -1.
        if (count < 0 || startIndex < boxing(array).getLowerBound(0) || startIndex - 1 > boxing(array).getUpperBound(0) - count) {
            String messageName = count < 0 ? ConverterMessages.decode("") : ConverterMessages.decode("");
            String messageDescription = count < 0 ? ConverterMessages.decode("") : ConverterMessages.decode("");
            throw new ArgumentOutOfRangeException(messageName, messageDescription);
        }

        // Exclusive end of the search window.
        int i3 = startIndex + count;

        IGenericEqualityComparer<T> equality = new DefaultEqualityComparer<T>();

        for (int i2 = startIndex; i2 < i3; i2++) {
            if (equality.equals(array[i2], value)) {
                return i2;
            }
        }
        return -1;
    }


    public static int lastIndexOf(Array array, Object value) {
        if (array == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }
        // An empty array returns lower bound minus one without touching the other overloads.
        // Otherwise the backward search starts at the last zero-based position.
        if (array.getLength() == 0) {
            return array.getLowerBound(0) - 1;
        }
        return lastIndexOf(array, value, array.getLength() - 1);
    }


    public static int lastIndexOf(Array array, Object value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }
        // The count is chosen so the search runs from startIndex back to the lower bound. For
        // example, with lower bound 0 and startIndex 4, the count is 5 and covers positions 4 down
        // to 0.
        return lastIndexOf(array, value, startIndex, startIndex - array.getLowerBound(0) + 1);
    }


    public static int lastIndexOf(Array array, Object value, int startIndex, int count) {
        int i3;

        if (array == null) {
            throw new ArgumentNullException(ExceptionMessages.decode(""));
        }

        if (array.getRank() > 1) {
            throw new RankException(ExceptionMessages.decode(""));
        }

        int i2 = array.getLowerBound(0);

        // An empty array returns before startIndex is validated, so any startIndex is accepted
        // here.
        if (array.getLength() == 0) {
            return i2 - 1;
        }

        if (startIndex < i2 || startIndex > array.getUpperBound(0)) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                    ExceptionMessages.decode(""));
        }

        // The window's first position, startIndex - count + 1, must not fall below the lower
        // bound. For example, startIndex 4 with count 6 gives -1 < 0, which throws.
        if (count < 0 || startIndex - count + 1 < i2) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                    ExceptionMessages.decode(""));
        }

        // Scans from startIndex down to the window start and returns the first match found, which
        // is the highest matching position.
        for (i3 = startIndex; i3 >= startIndex - count + 1; i3--) {
            if (ObjectHelper.areEqual(array.getValueImpl(i3), value)) {
                return i3;
            }
        }
        return i2 - 1;
    }


    public static <T> int lastIndexOf(T[] array, T value) {
        if (array == null) {
            throw new ArgumentNullException(MessageTable.decode(""));
        }
        // The empty case has to be handled here: the next call would pass startIndex -1, which the
        // four-argument overload rejects because it has no empty shortcut.
        if (boxing(array).getLength() == 0) {
            return -1;
        }
        return lastIndexOf(array, value, boxing(array).getLength() - 1);
    }


    public static <T> int lastIndexOf(T[] array, T value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException(MessageTable.decode(""));
        }
        // A count of startIndex + 1 reaches back to position 0.
        return lastIndexOf(array, value, startIndex, startIndex + 1);
    }


    public static <T> int lastIndexOf(T[] array, T value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }
        // startIndex must lie inside the bounds and the window must not start below the lower
        // bound, as in the Array overload. Matching uses DefaultEqualityComparer, and a miss
        // returns -1.
        if (startIndex < boxing(array).getLowerBound(0) || startIndex > boxing(array).getUpperBound(0)) {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                    ArrayMessages.decode(""));
        }
        if (count < 0 || startIndex - count + 1 < boxing(array).getLowerBound(0)) {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                    ArrayMessages.decode(""));
        }
        IGenericEqualityComparer<T> equality = new DefaultEqualityComparer<T>();

        int i2;
        for (i2 = startIndex; i2 >= startIndex - count + 1; i2--) {
            if (equality.equals(array[i2], value)) {
                return i2;
            }
        }

        return -1;
    }


    // Picks a swapper suited to the underlying storage: object arrays or other (e.g. primitive) arrays
    static ElementSwapper createSwapper(Array array) {
        // The returned method reference is bound to the given wrapper. An Object[] backing gets
        // the direct slot swap, and any other backing, such as a primitive array, gets the swap
        // through element reads and writes.
        if (unboxing(array) instanceof Object[]) {
            return array::swapElements;
        }

        return array::swapValues;
    }


    /**
     * Swaps two slots of the backing Object[] directly; createSwapper chooses this only when the
     * backing object is an Object[].
     */
    final void swapElements(int i, int j) {
        Object value = unboxing(this);
        Object[] array = value instanceof Object[] ? (Object[]) value : null;
        Object temp = array[i];
        array[i] = array[j];
        array[j] = temp;
    }


    /**
     * Swaps through the accessors, which works for primitive backing arrays as boxed values. The
     * value at j is read through the public getValue, which requires rank 1 and checks the bounds.
     */
    final void swapValues(int i, int j) {
        Object temp = getValueImpl(i);
        setValueImpl(getValue(j), i);
        setValueImpl(temp, j);
    }


    public static void reverse(Array array) {
        if (array == null) {
            throw new ArgumentNullException(MessageTable.decode(""));
        }
        // Reverses the whole first dimension.
        reverse(array, array.getLowerBound(0), array.getLength(0));
    }


    public static void reverse(Array array, int i, int length) {
        if (array == null) {
            throw new ArgumentNullException(MessageTable.decode(""));
        }
        if (array.getRank() > 1) {
            throw new RankException(MessageTable.decode(""));
        }
        if (i < array.getLowerBound(0) || length < 0) {
            throw new ArgumentOutOfRangeException(i < 0 ? MessageTable.decode("") : MessageTable.decode(""), MessageTable.decode(""));
        }
        // The range must end by the upper bound. For example, with length 5 (upper bound 4), i=3
        // and length 3, the check 3 > 4 + 1 - 3 = 2 throws ArgumentException.
        if (i > array.getUpperBound(0) + 1 - length) {
            throw new ArgumentException(MessageTable.decode(""));
        }
        // end is the inclusive last position. Pairs are swapped moving inward until the two
        // cursors meet, so a middle element of an odd-length range stays in place. For example,
        // i=0 with length 5 swaps (0,4) and (1,3), and position 2 is left alone.
        int end = i + length - 1;
        Object value = unboxing(array);
        Object[] elements = value instanceof Object[] ? (Object[]) value : null;
        Object temp;
        // An Object[] backing is swapped in place directly. Any other backing goes through the
        // swapper, which createSwapper resolves to swapValues in that case.
        if (elements != null) {
            while (i < end) {
                temp = elements[i];
                elements[i] = elements[end];
                elements[end] = temp;
                i++;
                end--;
            }
        } else {
            ElementSwapper swapper = createSwapper(array);
            while (i < end) {
                swapper.swapElements(i, end);
                i++;
                end--;
            }
        }
    }


    // Fills every null slot with a fresh default instance of the element type
    public void initialize() {
        ArrayValueEnumerator enumerator = createEnumerator(0, getLength());
        Class<?> elementType = getArrayInfo().elementType;
        Object defaultValue = createDefaultInstance(elementType);

        // A null default means the element type is not a ValueType, or no instance could be made,
        // so every slot stays as it is.
        if (defaultValue == null) {
            return;
        }

        // The first slot reuses the instance already created for the test above. Each later
        // iteration creates a fresh instance, so no two filled slots share one mutable object.
        if (enumerator.hasNext() && enumerator.next() == null) {
            enumerator.setCurrent(defaultValue);
        }

        while (enumerator.hasNext()) {
            Object instance = createDefaultInstance(elementType);
            if (enumerator.next() == null) {
                enumerator.setCurrent(instance);
            }
        }
    }


    /**
     * The length is fixed by the backing Java array, which is why addItem, insertItem, removeItem
     * and removeAt all throw.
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
    public Object get_Item(int i) {
        // i is a zero-based position in the flat element count. The range is checked before the
        // rank, so an out-of-range index on a multidimensional array reports the range error.
        if ((i >= this.getLength()) || (i < 0)) {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""));
        }
        if (this.getRank() > 1) {
            // Multidimensional arrays are not supported here
            throw new ArgumentException(ArrayMessages.decode(""));
        }
        return this.getValueImpl(i);
    }

    @Override
    public void set_Item(int i, Object obj) {
        // Same order of checks as get_Item. The write is delegated to the linear setValueImpl, so
        // its behavior depends on the runtime subclass.
        if (i < getLength() && i >= 0) {
            if (getRank() > 1) {
                throw new ArgumentException(ArrayMessages.message(""));
            }
            
            setValueImpl(obj, i);
            return;
        }
        
        throw new ArgumentOutOfRangeException(ArrayMessages.message(""));
    }

    
    /**
     * Structural changes are refused because the backing array cannot grow or shrink.
     */
    @Override
    public int addItem(Object value) {
        throw new NotSupportedException(MessageTable.message(""));
    }

    
    @Override
    public void removeItem(Object value) {
        throw new NotSupportedException(ArrayMessages.message(""));
    }

    
    @Override
    public void insertItem(int i, Object value) {
        throw new NotSupportedException(MessageTable.message(""));
    }

    
    @Override
    public void removeAt(int i) {
        throw new NotSupportedException(ExceptionMessages.message(""));
    }

    
    @Override
    public void clear() {
        // Clears every element, starting at the lower bound as Array.clear expects.
        Array.clear(this, getLowerBound(0), getLength());
    }

    
    @Override
    public boolean contains(Object value) {
        // Linear scan over all elements through getValueImpl, using ObjectHelper.areEqual, so null
        // matches a null slot.
        if (getRank() > 1) {
            throw new RankException(BitConverterMessages.message(""));
        }
        
        int m = getLength();
        for (int i = 0; i < m; ++i) {
            if (ObjectHelper.areEqual(getValueImpl(i), value)) {
                return true;
            }
        }
        
        return false;
    }

    
    @Override
    public int indexOf(Object value) {
        if (getRank() > 1) {
            throw new RankException(BitConverterMessages.message(""));
        }
        
        int m = getLength();
        for (int i = 0; i < m; ++i) {
            if (ObjectHelper.areEqual(getValueImpl(i), value)) {
                // Converts the zero-based position into the array's own numbering by adding the
                // lower bound. A miss returns lower bound minus one.
                return i + getLowerBound(0);
            }
        }
        
        return getLowerBound(0) - 1;
    }

    
    @Override
    public int size() {
        // The collection size is the total element count across all dimensions.
        return getLength();
    }

    
    @Override
    public boolean isSynchronized() {
        return false;
    }

    
    @Override
    public Object getSyncRoot() {
        // The wrapper itself serves as the object callers lock on.
        return this;
    }

    
    @Override
    public IEnumerator iterator() {
        // Enumerates every element, from position 0 through the total length.
        return this.createEnumerator(0, getLength());
    }

    
    /**
     * Translates Java array failures. A bad index becomes ArgumentOutOfRangeException with the
     * original as its cause. An ArrayStoreException, raised when an object of the wrong class is
     * stored into a reference array, becomes InvalidCastException carrying its message.
     */
    static void setElement(ArrayAccessor helper, Object array, int indices, Object value) {
        try {
            helper.setElement(array, indices, value);
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new ArgumentOutOfRangeException(MessageTable.message(""), ex);
        } catch (ArrayStoreException ex) {
            throw new InvalidCastException(ex.getMessage());
        }
    }

    
    /**
     * A bad index on read becomes IndexOutOfRangeException, with the Java exception kept as its
     * cause.
     */
    static Object getElement(ArrayAccessor helper, Object array, int indices) {
        try {
            return helper.getElement(array, indices);
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new IndexOutOfRangeException(BitConverterMessages.message(""), ex);
        }
    }

    
    protected Object getValueImpl(int i) {
        // Reads a single index through the subclass's accessor directly on the backing object.
        return getElement(getArrayHelper(), getInternalObject(), i);
    }

    
    /**
     * In this class a write by a single index throws InvalidOperationException. set_Item,
     * copyElements, swapValues and setValue(Object,int) all call it, so whether they can store
     * anything depends on the runtime subclass.
     */
    protected void setValueImpl(Object value, int index) {
        throw new InvalidOperationException(BitConverterMessages.message(""));
    }

    
    /**
     * Descends through nested Java arrays. Every index but the last selects an inner array through
     * the generic array accessor, and the last index reads through this wrapper's accessor. For
     * example, indices (1,2) on an int[][] first fetch row 1 as an int[], then its element 2.
     */
    protected Object getValueImpl(int... indices) {
        Object array = getInternalObject();
        int last = indices.length - 1;
        
        for (int i = 0; i < last; ++i) {
            array = getElement(ArrayAccessor.forArrays(), array, indices[i]);
        }
        
        return getElement(getArrayHelper(), array, indices[last]);
    }

    
    protected void setValueImpl(Object value, int... indices) {
        Class elementType = getArrayInfo().elementType;
        
        //
        // A null value stands for the primitive's default value.
        //
        if (value == null && elementType.isPrimitive()) {
            value = TypeCasts.getDefaultValue(elementType);
        }
        
        //
        // Check if we are able to assign
        //
        if (value != null && !TypeUtils.isCompatible(value.getClass(), elementType) && (elementType.isPrimitive() || TypeUtils.getPrimitiveType(elementType) != null)) {
            throw new ArgumentException(MessageTable.message(""));
        }
        
        Object array = getInternalObject();
        int last = indices.length - 1;
        
        // Walks down to the innermost array in the same way as the multi-index getValueImpl.
        for (int i = 0; i < last; ++i) {
            array = getElement(ArrayAccessor.forArrays(), array, indices[i]);
        }
        
        // Index errors pass through unchanged; any other failure during the store is reported as
        // InvalidCastException.
        try {
            setElement(getArrayHelper(), array, indices[last], value);
        } catch (ArgumentOutOfRangeException e) {
            throw e;
        } catch (Exception e) {
            throw new InvalidCastException(MessageTable.message(""));
        }
    }

    
    public Object getValue(int... indices) {
        if (indices == null) {
            throw new ArgumentNullException(MessageTable.message(""));
        }
        
        // The number of indices must equal the rank. Per-dimension bounds are not checked here, so
        // a bad index surfaces from getElement as IndexOutOfRangeException.
        if (getRank() != indices.length) {
            throw new ArgumentException(MessageTable.message(""));
        }
        
        return getValueImpl(indices);
    }

    
    public void setValue(Object value, int... indices) {
        if (indices == null) {
            throw new ArgumentNullException(ArrayMessages.message(""));
        }
        
        // Same rank-count rule as getValue(int...), then a multi-index store.
        if (getRank() != indices.length) {
            throw new ArgumentException(ArrayMessages.message(""));
        }
        
        setValueImpl(value, indices);
    }

    
    public int getRank() {
        return getArrayInfo().rank;
    }

    
    /**
     * Validates the dimension number, then returns 0: in this implementation every dimension
     * starts at zero.
     */
    public int getLowerBound(int dimension) {
        if (dimension < 0) {
            throw new IndexOutOfRangeException(BitConverterMessages.message(""));
        }
        
        if (dimension >= getRank()) {
            throw new IndexOutOfRangeException(BitConverterMessages.message(""));
        }
        
        return 0;
    }

    
    /**
     * Allocates a one-dimensional Java array of the given class by reflection and wraps it as rank
     * 1. Each slot that reads as null then receives a new object from the initializer, one call
     * per slot.
     */
    public static <T> Array createInstanceInternal(Class<T> type, int length, Array$ElementInitializer<T> initializer) {
        Array array = Array.boxing(java.lang.reflect.Array.newInstance(type, length));
        ArrayValueEnumerator enumerator = array.createEnumerator(0, length);
        
        while (enumerator.hasNext()) {
            if (enumerator.next() == null) {
                enumerator.setCurrent(initializer.createInstance());
            }
        }
        
        return array;
    }

    
    public static Array createInstance(ReadRequest elementType, int length) {
        // Convenience forms that pack the lengths into an array for the varargs overload.
        return createInstance(elementType, new int[] { length });
    }

    
    public static Array createInstance(ReadRequest elementType, int length1, int length2) {
        return createInstance(elementType, new int[] { length1, length2 });
    }

    
    public static Array createInstance(ReadRequest elementType, int length1, int length2, int length3) {
        return createInstance(elementType, new int[] { length1, length2, length3 });
    }

    
    public static Array createInstance(ReadRequest elementType, int... lengths) {
        if (elementType == null) {
            throw new ArgumentNullException(BitConverterMessages.message(""));
        }
        
        if (lengths == null) {
            throw new ArgumentNullException(BitConverterMessages.message(""));
        }
        
        // More than 32 dimensions is refused with TypeLoadException, and a void element type with
        // NotSupportedException. Individual lengths are validated later in createMultiDimInstance.
        if (lengths.length > 32) {
            throw new TypeLoadException(BitConverterMessages.message(""));
        }
        
        // No lower bounds are passed on, so the array starts at zero in every dimension.
        int[] lowerBounds = null;
        if (elementType.equals(TypeCasts.typeOf(Void.TYPE))) {
            throw new NotSupportedException(BitConverterMessages.message(""));
        }
        return createMultiDimInstance(elementType, lengths, lowerBounds);
    }

    
    public static Array createInstance(ReadRequest elementType, int[] lengths, int[] lowerBounds) {
        if (elementType == null) {
            throw new ArgumentNullException(ArrayMessages.message(""));
        }
        
        if (lengths == null) {
            throw new ArgumentNullException(ArrayMessages.message(""));
        }
        
        if (lowerBounds == null) {
            throw new ArgumentNullException(ArrayMessages.message(""));
        }
        
        if (elementType.equals(TypeCasts.typeOf(Void.TYPE))) {
            throw new NotSupportedException(ArrayMessages.message(""));
        }
        
        if (lengths.length < 1) {
            throw new ArgumentException(ArrayMessages.message(""));
        }
        
        if (lengths.length != lowerBounds.length) {
            throw new ArgumentException(ArrayMessages.message(""));
        }
        
        // Every length must be non-negative, and lower bound plus length must fit in an int. The
        // sum is widened to long so it cannot wrap. For example, a lower bound of 2147483000 with
        // a length of 1000 exceeds Integer.MAX_VALUE and is rejected.
        for (int i = 0; i < lowerBounds.length; ++i) {
            if (lengths[i] < 0) {
                throw new ArgumentOutOfRangeException(ArrayMessages.message("") + i
                        + ArrayMessages.message(""), ArrayMessages.message(""));
            }
            
            if ((long) (lowerBounds[i]) + lengths[i] > Integer.MAX_VALUE) {
                throw new ArgumentOutOfRangeException(
                        ArrayMessages.message(""),
                        ArrayMessages.message(""));
            }
        }
        
        //
        // Check if the array has too many dimensions
        //
        if (lengths.length > 32) {
            throw new TypeLoadException(ArrayMessages.message(""));
        }
        
        return createMultiDimInstance(elementType, lengths, lowerBounds);
    }

	/** 
	 This function allocates the memory for and array of a specific size that may have more than one dimension
	 
	 @param elemType The type of object that will be stored in the array.
	 @param dimensionLengths 1-32 element integer array that gives the length of each dimension. The length of an individual dimension may be 0.
	 @param dimensionLowerBounds Not supported
	 @return An Array object representing the allocated array.
	*/
	private static Array createMultiDimInstance(ReadRequest elemType, int[] dimensionLengths, int[] dimensionLowerBounds)
	{
		if (dimensionLowerBounds != null)
		{
			throw new NotImplementedException(MessageTable.getMessage(""));
		}
		if (dimensionLengths == null)
		{
			throw new ArgumentNullException(MessageTable.getMessage(""));
		}
		if (dimensionLengths.length < 1)
		{
			throw new ArgumentException(MessageTable.getMessage(""));
		}
		if (dimensionLengths.length > 32)
		{
			throw new TypeLoadException(MessageTable.getMessage(""));
		}
		for (int i = 0; i < dimensionLengths.length; i++)
		{
			if (dimensionLengths[i] < 0)
			{
				throw new ArgumentOutOfRangeException(MessageTable.getMessage("") + i + ']',
					MessageTable.getMessage(""));
			}
		}
		// Counts how many array levels the element class itself has. For example, an element class
		// of int[][] gives 2, int[] gives 1 and int gives 0. The count is later used only to test
		// whether the elements are themselves arrays.
		int rank = 0;
		Class elementType = elemType.getJavaClass().getComponentType();
		for (; elementType != null; elementType = elementType.getComponentType())
		{
			rank++;
		}
		Object array = null;
		// Several lengths make java.lang.reflect.Array build rectangular nested Java arrays; a
		// single length makes a plain one-dimensional array.
		if (dimensionLengths.length > 1)
		{
			array = java.lang.reflect.Array.newInstance
				(elemType.getJavaClass(), dimensionLengths);
		}
		else //Only one dimension present
		{
			array = java.lang.reflect.Array.newInstance
				(elemType.getJavaClass(), dimensionLengths[0]);
		}
		// The wrapper's rank is the number of requested dimensions. The third boxing argument is
		// true when the elements are themselves arrays. initialize then fills value-type slots
		// that are still null.
		Array ret = Array.boxing(array, dimensionLengths.length, rank > 0);
		ret.initialize();
		return ret;
	}


	/** 
	 Resets the size to newSize preserving old data

	 @param arr Holder whose first element is the array to resize
	 @param newSize New size of the array
	*/
	public static <T> void resize(T[][] arr, int newSize)
	{
		// arr is a holder, and only its first element is replaced. A negative size is rejected
		// before anything else.
		if (newSize < 0)
		{
			throw new ArgumentOutOfRangeException(ArrayMessages.getMessage(""));
		}

		// With no existing array, one is created with the holder's component type's component
		// type, which is the T of T[][].
		if (arr[0] == null)
		{
			arr[0] = (T[])unboxing(createInstance(TypeCasts.typeOf(arr.getClass()
				.getComponentType().getComponentType()), newSize));
			return;
		}
		int oldSize = arr[0].length;

		// An unchanged size keeps the existing array object itself.
		if (oldSize == newSize)
		{
			return;
		}

		// Counts the array levels of the element class; the result becomes the fixed-bounds flag
		// for the boxing below, as in createMultiDimInstance.
		int rank = 0;
		Class elementType = arr[0].getClass().getComponentType();
		for (; elementType != null; elementType = elementType.getComponentType())
		{
			rank++;
		}

		// The new array comes from createInstance, so its value-type slots start initialized
		// before the old data is copied in.
		Array tmp = createInstance(TypeCasts.typeOf(arr[0].getClass()
			.getComponentType()), newSize);
		if (oldSize != 0)
		{
			// Copies the overlap of the two sizes. For example, shrinking 5 to 3 copies 3
			// elements, and growing 3 to 5 copies 3 and leaves slots 3 and 4 as createInstance
			// made them. The copy happens only when the element classes are identical.
			copyNativeIfSameType(boxing(arr[0], 1, rank > 0), 0, tmp, 0, Math.min(newSize,
				oldSize));
		}

		// The holder now points at the new array; the old array is left untouched.
		arr[0] = (T[])unboxing(tmp);
	}




	/** 
	 Gets the total number of items in array
	 
	 @return Length of items in array
	*/
	public int getLength()
	{
		// Narrows the long total count to int, for callers that index with int.
		return (int)getArrayInfo().totalCount;
	}


	/** 
	 Gets the total number of items in array
	 
	 @return Length of items in array of long type
	*/
	public long getLongLength()
	{
		return getArrayInfo().totalCount;
	}


	/** 
	 Get value by linear index
	 
	 @param index Linear index
	 @return The object of the dimension
	*/
	public Object getValue(int index)
	{
		// Requires rank 1 and an index between the lower and upper bounds, then passes the index
		// unchanged to getValueImpl.
		if (getRank() != 1)
		{
			throw new ArgumentException(ExceptionMessages.getMessage(""));
		}
		if (index < getLowerBound(0) || index > getUpperBound(0))
		{
			throw new IndexOutOfRangeException(ExceptionMessages.getMessage(""));
		}
		return getValueImpl(index);
	}


	/** 
	 Get value by index in each dimension
	 
	 @param index1 Index in the first dimension
	 @param index2 Index in the second dimension
	 @return The object at the given position
	*/
	public Object getValue(int index1, int index2)
	{
		// Each index is checked against the bounds of its own dimension before the nested read.
		if (getRank() != 2)
		{
			throw new ArgumentException(ExceptionMessages.getMessage(""));
		}
		if (index1 < getLowerBound(0) || index1 > getUpperBound(0))
		{
			throw new IndexOutOfRangeException(ExceptionMessages.getMessage(""));
		}
		if (index2 < getLowerBound(1) || index2 > getUpperBound(1))
		{
			throw new IndexOutOfRangeException(ExceptionMessages.getMessage(""));
		}
		return getValueImpl(index1, index2);
	}


	/** 
	 Get value by index in each dimension
	 
	 @param index1 Index in the first dimension
	 @param index2 Index in the second dimension
	 @param index3 Index in the third dimension
	 @return The object at the given position
	*/
	public Object getValue(int index1, int index2, int index3)
	{
		// Same checks as the two-index form, extended to a third dimension.
		if (getRank() != 3)
		{
			throw new ArgumentException(MessageTable.getMessage(""));
		}
		if (index1 < getLowerBound(0) || index1 > getUpperBound(0))
		{
			throw new IndexOutOfRangeException(MessageTable.getMessage(""));
		}
		if (index2 < getLowerBound(1) || index2 > getUpperBound(1))
		{
			throw new IndexOutOfRangeException(MessageTable.getMessage(""));
		}
		if (index3 < getLowerBound(2) || index3 > getUpperBound(2))
		{
			throw new IndexOutOfRangeException(MessageTable.getMessage(""));
		}
		return getValueImpl(index1, index2, index3);
	}


	/** 
	 Get value by linear index
	 
	 @param idx Linear index
	 @return The object of the dimension
	*/
	public Object getValue(long idx)
	{
		// Rejects negatives and values above Integer.MAX_VALUE so the narrowing cast keeps the
		// value, then defers to the int overload.
		if (idx < 0 || idx > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ArrayMessages.getMessage(""),
				ArrayMessages.getMessage(""));
		}
		return getValue((int)idx);
	}


	/** 
	 Get value by index in each dimension
	 
	 @param idx1 Index in the first dimension
	 @param idx2 Index in the second dimension
	 @return The object at the given position
	*/
	public Object getValue(long idx1, long idx2)
	{
		// Each coordinate is range-checked separately before narrowing.
		if (idx1 < 0 || idx1 > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(MessageTable.getMessage(""),
				MessageTable.getMessage(""));
		}
		if (idx2 < 0 || idx2 > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(MessageTable.getMessage(""),
				MessageTable.getMessage(""));
		}
		return getValue((int)idx1, (int)idx2);
	}


	/** 
	 Get value by index in each dimension
	 
	 @param idx1 Index in the first dimension
	 @param idx2 Index in the second dimension
	 @param idx3 Index in the third dimension
	 @return The object at the given position
	*/
	public Object getValue(long idx1, long idx2, long idx3)
	{
		// Each of the three coordinates must fit in an int before the three-index int overload
		// runs.
		if (idx1 < 0 || idx1 > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ArrayMessages.getMessage(""),
				ArrayMessages.getMessage(""));
		}
		if (idx2 < 0 || idx2 > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ArrayMessages.getMessage(""),
				ArrayMessages.getMessage(""));
		}
		if (idx3 < 0 || idx3 > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ArrayMessages.getMessage(""),
				ArrayMessages.getMessage(""));
		}
		return getValue((int)idx1, (int)idx2, (int)idx3);
	}


	/** 
	 Set a value on a linear index of the corresponding array

	 @param value Value to set
	 @param index Linear index
	*/
	public void setValue(Object value, int index)
	{
		if (getRank() != 1)
		{
			throw new ArgumentException(MessageTable.getMessage(""));
		}
		if (index < getLowerBound(0) || index > getUpperBound(0))
		{
			throw new IndexOutOfRangeException(MessageTable.getMessage(""));
		}
		// Converts the index to a zero-based offset by subtracting the lower bound, then performs
		// a single-index store.
		setValueImpl(value, index - getLowerBound(0));
	}


    /**
     * Checks the rank and both per-dimension bounds, then performs a multi-index store.
     */
    public void setValue(Object value, int index1, int index2) {
        if (getRank() != 2)
            throw new ArgumentException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        if (index1 < getLowerBound(0) || index1 > getUpperBound(0))
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        if (index2 < getLowerBound(1) || index2 > getUpperBound(1))
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        setValueImpl(value, index1, index2);
    }


    /**
     * Same as the two-index form with a third dimension.
     */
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
        // Range-checks before narrowing, then runs the rank-1 setValue with its bounds checks.
        if (index < 0 || index > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(ArrayMessages.getMessage(""), ArrayMessages.getMessage(""));
        setValue(value, (int) index);

    }


    public void setValue(Object value, long index1, long index2) {
        if (index1 < 0 || index1 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(BitConverter$BitConverter.getMessage(""), BitConverter$BitConverter.getMessage(""));

        if (index2 < 0 || index2 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(BitConverter$BitConverter.getMessage(""), BitConverter$BitConverter.getMessage(""));

        // Passing an explicit int[] selects the varargs setValue, which checks only that the index
        // count equals the rank, not each dimension's bounds.
        setValue(value, new int[]{(int) index1, (int) index2});
    }


    public void setValue(Object value, long index1, long index2, long index3) {
        if (index1 < 0 || index1 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(DateTime$MessageTable.getMessage(""), DateTime$MessageTable.getMessage(""));

        if (index2 < 0 || index2 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(DateTime$MessageTable.getMessage(""), DateTime$MessageTable.getMessage(""));

        if (index3 < 0 || index3 > Integer.MAX_VALUE)
            throw new ArgumentOutOfRangeException(DateTime$MessageTable.getMessage(""), DateTime$MessageTable.getMessage(""));

        // Also goes through the varargs overload after each coordinate is narrowed.
        setValue(value, new int[]{(int) index1, (int) index2, (int) index3});

    }


    public int getUpperBound(int dimension) {
        if (dimension < 0)
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));
        if (dimension >= getRank())
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        // The upper bound is the stored maximum index of that dimension.
        return getArrayInfo().maxIndices[dimension];
    }


    public int getLength(int dimension) {
        if (dimension < 0)
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        if (dimension >= getRank())
            throw new IndexOutOfRangeException(ResolveEventHandler$ExceptionMessages.getMessage(""));

        // Length is the maximum index plus one. For example, maxIndices [2,4] give lengths 3 and
        // 5.
        return getArrayInfo().maxIndices[dimension] + 1;
    }


    public static void sort(Array array) {
        if (array == null)
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        // Sorts all elements, with no items array and the default comparer.
        sort(array, null, array.getLowerBound(0), array.getLength(), null);
    }


    public static <T> void sort(T[] array) {
        if (array == null)
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        // Sorts the whole Java array, starting at position 0 (the wrapper's lower bound), with the
        // default comparer.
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

        // A null comparator is replaced by the default comparer further down.
        sort(array, 0, array.length, comparator);
    }


    public static <T> void sort(T[] array, Comparison<T> comparison) {
        if (array == null) {
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        }
        if (comparison == null) {
            throw new ArgumentNullException(BitConverter$BitConverter.getMessage(""));
        }

        // Wraps the Comparison delegate in Array$FunctorComparer so the Comparator-based sort can
        // use it.
        sort(array, new Array$FunctorComparer(comparison));
    }


    public static void sort(Array keys, Array items) {
        if (keys == null) {
            throw new ArgumentNullException(ResolveEventHandler$ExceptionMessages.getMessage(""));
        }

        // Sorts keys across their full range and moves the matching items along with them.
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
        // Sorts both Java arrays by the keys in array1 over its whole length.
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

        // Range checks on zero-based positions. Ranges of 0 or 1 elements are left untouched. Both
        // branches below hand over to the paired sort with no items array.
        if (index < 0 || length < 0) {
            throw new ArgumentOutOfRangeException((length < 0) ? BitConverter$BitConverter.getMessage("") : BitConverter$BitConverter.getMessage(""),
                    BitConverter$BitConverter.getMessage(""));
        }

        if (array.length - index < length) {
            throw new ArgumentException(BitConverter$BitConverter.getMessage(""));
        }
        if (length > 1) {
            // A missing comparator falls back to the shared default comparer
            if (comparator == null || comparator == Comparers.defaultComparer) {
                sort(array, null, index, length, Comparers.defaultComparer);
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


    /**
     * Sorts a pair of one-dimensional arrays (one containing the keys and the other the corresponding items) 
     * based on the keys in the first array using the specified comparer.
     *
     * @param keys The one-dimensional array that contains the keys to sort.
     * @param items The one-dimensional array that contains the items that correspond to each of the keys in the keys array.
     * Can be null.
     * @param index The starting index of the range to sort.
     * @param length The number of elements in the range to sort.
     * @param comparer The comparer to use when comparing elements or null to use the default comparer.
     */
    public static <TKey, TValue> void sort(TKey[] keys, TValue[] items, int index, int length, Comparator<TKey> comparer) {
        if (keys == null) {
            throw new ArgumentNullException(BitConverter$BitConverter.decode(""));
        }
        // The range must fit in keys and, when items is given, in items too. For example, keys of
        // length 10 with index 8 and length 3 give 10 - 8 < 3, which throws ArgumentException.
        if ((index < 0) || (length < 0)) {
            throw new ArgumentOutOfRangeException(length < 0 ? BitConverter$BitConverter.decode("")
                    : BitConverter$BitConverter.decode(""),
                    BitConverter$BitConverter.decode(""));
        }
        if (keys.length - index < length || items != null && index > items.length - length) {
            throw new ArgumentException(BitConverter$BitConverter.decode(""));
        }
        if (comparer == null) {
            comparer = Comparers.defaultComparer;
        }

        // Sorts the inclusive range from index to index + length - 1; a range of one element or
        // none needs no work.
        if (length > 1) {
            if (comparer != null && comparer != Comparers.defaultComparer) {
                quickSortRange(keys, items, index, index + length - 1, comparer);
            } else {
                quickSortRange(keys, items, index, index + length - 1, Comparers.defaultComparer);
            }
        }
    }


    /**
     * Partition sort around the key at the middle position, captured by value before any swap. i
     * advances past keys smaller than the pivot and j retreats past larger ones, and the two are
     * swapped, with items in step so pairs stay aligned. For example, [3,1,2] with pivot 1:
     * swapping 0 and 1 gives [1,3,2], and then the right part [3,2] is sorted to give [1,2,3].
     */
    private static <TKey, TValue> void quickSortRange(TKey[] keys, TValue[] items, int left, int right, Comparator<TKey> comparer) {
        int i = left;
        int j = right;
        TKey x = keys[(i + j) / 2];
        while (true) {
            if (comparer.compare(keys[i], x) < 0) {
                ++i;
                continue;
            }
            while (comparer.compare(keys[j], x) > 0) {
                --j;
            }
            if (i <= j) {
                TKey temp = keys[i];
                keys[i] = keys[j];
                keys[j] = temp;
                if (items != null) {
                    TValue temp2 = items[i];
                    items[i] = items[j];
                    items[j] = temp2;
                }
                ++i;
                --j;
            }
            // Once the cursors cross, each side that still has more than one element is sorted
            // recursively, and this call returns.
            if (i >= j) {
                if (left < j) {
                    quickSortRange(keys, items, left, j, comparer);
                }
                if (i < right) {
                    quickSortRange(keys, items, i, right, comparer);
                }
                return;
            }
        }
    }


    /**
     * Sorts a pair of <b>Array</b> objects (one containing the keys and the other the corresponding items) based
     * on the keys in the first <b>Array</b> using the specified comparer.
     *
     * @param keys The one-dimensional <b>Array</b> that contains the keys to sort.
     * @param items The one-dimensional <b>Array</b> that contains the items that correspond to each of the keys in the
     * keys <b>Array</b>; or null to sort only the keys <b>Array</b>.
     * @param index The starting index of the range to sort.
     * @param length The number of elements in the range to sort.
     * @param comparer The comparer to use when comparing elements, or null to use the default comparer.
     */
    public static void sort(Array keys, Array items, int index, int length, Comparator comparer) {
        if (keys == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }
        // Both arrays must be one-dimensional and share the same lower bound so that positions
        // correspond.
        if (keys.getRank() != 1 || items != null && items.getRank() != 1) {
            throw new RankException(ArrayMessages.decode(""));
        }
        if (items != null && keys.getLowerBound(0) != items.getLowerBound(0)) {
            throw new ArgumentException(ArrayMessages.decode(""));
        }
        if (index < keys.getLowerBound(0) || length < 0) {
            throw new ArgumentOutOfRangeException(length < 0 ? ArrayMessages.decode("")
                    : ArrayMessages.decode(""),
                    ArrayMessages.decode(""));
        }
        // The range is measured from the lower bound. For example, with lower bound 0, length 10,
        // index 6 and length 5, the check 10 - 6 < 5 throws ArgumentException.
        if (keys.getLength() - (index - keys.getLowerBound(0)) < length || items != null && index - items.getLowerBound(0) > items.getLength() - length) {
            throw new ArgumentException(ArrayMessages.decode(""));
        }

        if (length > 1) {
            // When keys are backed by an Object[] and items are absent or also backed by an
            // Object[], the raw arrays are sorted directly. Otherwise the wrapper version sorts
            // through getValue and setValue, which also handles primitive backing arrays.
            java.lang.Object objKeys = Array.unboxing(keys);
            java.lang.Object objItems = items != null ? Array.unboxing(items) : null;
            java.lang.Object[] oKeys = (!(objKeys instanceof java.lang.Object[])) ? null : (java.lang.Object[]) objKeys;
            java.lang.Object[] oItems = null;
            if (oKeys != null) {
                oItems = (!(objItems instanceof java.lang.Object[])) ? null : (java.lang.Object[]) objItems;
            }
            if (comparer == null) {
                comparer = Comparers.defaultComparer; // use the default comparer
            }
            if (oKeys != null && (items == null || oItems != null)) {
                Array.quickSortLoop(oKeys, oItems, comparer, index, index + length - 1);
            } else {
                Array.quickSortLoop(keys, items, comparer, index, index + length - 1);
            }
        }
    }


    private static int midpoint(int left, int right) {
        // Shift has lower precedence than minus, so this halves the difference and avoids the
        // overflow of left + right. For example, left 3 and right 8 give 3 + (5 >> 1) = 5.
        return left + (right - left >> 1);
    }


    /**
     * Puts keys[a] and keys[b] in order under the comparer and swaps the items in step. Equal
     * positions are skipped. Index errors become ArgumentOutOfRangeException, and the library's
     * other exceptions become InvalidOperationException.
     */
    private static void swapIfGreater(java.lang.Object[] keys, java.lang.Object[] items, Comparator comparer, int a, int b) {
        try {
            if (a != b && comparer.compare(keys[a], keys[b]) > 0) {
                java.lang.Object t = keys[a];
                keys[a] = keys[b];
                keys[b] = t;

                if (items != null) {
                    java.lang.Object t2 = items[a];
                    items[a] = items[b];
                    items[b] = t2;
                }
            }
        } catch (IndexOutOfRangeException ex) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""), ex);
        } catch (com.aspose.email.system.exceptions.Exception ex) {
            throw new InvalidOperationException(ExceptionMessages.decode(""), ex);

        }
    }


    /**
     * The same ordering step, through the wrapper's bounds-checked getValue and setValue, which
     * require rank 1.
     */
    private static void swapIfGreater(Array keys, Array items, Comparator comparer, int a, int b) {
        try {
            if (a != b && comparer.compare(keys.getValue(a), keys.getValue(b)) > 0) {
                java.lang.Object temp = keys.getValue(a);
                keys.setValue(keys.getValue(b), a);
                keys.setValue(temp, b);

                if (items != null) {
                    java.lang.Object temp2 = items.getValue(a);
                    items.setValue(items.getValue(b), a);
                    items.setValue(temp2, b);
                }
            }
        } catch (IndexOutOfRangeException ex) {
            throw new ArgumentOutOfRangeException(BitConverter$BitConverter.decode(""), ex);
        } catch (com.aspose.email.system.exceptions.Exception ex) {
            throw new InvalidOperationException(BitConverter$BitConverter.decode(""), ex);

        }
    }


    /**
     * Median-of-three quicksort. The three ordering swaps leave keys[left] <= keys[middle] <=
     * keys[right], so the pivot is the middle value and the two ends stop the scans from running
     * off the range. For example, [3,1,2] becomes [1,2,3] with pivot 2, and partitioning then
     * makes no further swaps.
     */
    private static void quickSortLoop(java.lang.Object[] keys, java.lang.Object[] items, Comparator comparer, int left, int right) {
        do {
            int i = left;
            int j = right;

            int middle = Array.midpoint(i, j);

            swapIfGreater(keys, items, comparer, i, middle);
            swapIfGreater(keys, items, comparer, i, j);
            swapIfGreater(keys, items, comparer, middle, j);

            java.lang.Object x = keys[middle];
            do {
                try {
                    for (;;) {
                        // i stops at the first key not less than the pivot, and j stops at the
                        // first key not greater than it.
                        if (comparer.compare(keys[i], x) >= 0) {
                            break;
                        }
                        ++i;
                    }
                    for (;;) {
                        if (comparer.compare(x, keys[j]) >= 0) {
                            break;
                        }
                        --j;
                    }
                } catch (IndexOutOfRangeException ex) {
                    throw new ArgumentOutOfRangeException(BitConverter$BitConverter.decode(""), ex);
                } catch (com.aspose.email.system.exceptions.Exception ex) {
                    throw new InvalidOperationException(BitConverter$BitConverter.decode(""), ex);
                }
                if (i > j) {
                    break;
                }

                if (i < j) {
                    java.lang.Object key = keys[i];
                    keys[i] = keys[j];
                    keys[j] = key;

                    if (items != null) {
                        java.lang.Object item = items[i];
                        items[i] = items[j];
                        items[j] = item;
                    }
                }

                ++i;
                --j;
            } while (i <= j);


            // Recurses into the smaller partition and loops on the larger one by moving left or
            // right, which keeps the recursion depth near log2 of the range length.
            if (j - left <= right - i) {
                if (left < j) {
                    Array.quickSortLoop(keys, items, comparer, left, j);
                }

                left = i;
            } else {
                if (i < right) {
                    Array.quickSortLoop(keys, items, comparer, i, right);
                }

                right = j;
            }
        }
        while (left < right);
    }


    /**
     * Same algorithm as the Object[] version, but every key and item access goes through the
     * wrapper's getValue and setValue.
     */
    private static <T> void quickSortLoop(Array keys, Array items, Comparator comparer, int left, int right) {
        do {
            int i = left;
            int j = right;

            int middle = Array.midpoint(i, j);

            swapIfGreater(keys, items, comparer, i, middle); // Sort the first, middle and last elements
            swapIfGreater(keys, items, comparer, i, j);
            swapIfGreater(keys, items, comparer, middle, j);

            java.lang.Object x = keys.getValue(middle);
            do {
                try {
                    for (;;) {
                        if (comparer.compare(keys.getValue(i), x) >= 0) {
                            break;
                        }
                        ++i;
                    }

                    for (;;) {
                        if (comparer.compare(x, keys.getValue(j)) >= 0) {
                            break;
                        }
                        --j;
                    }
                } catch (IndexOutOfRangeException ex) {
                    throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""), ex);
                } catch (com.aspose.email.system.exceptions.Exception ex) {
                    throw new InvalidOperationException(ExceptionMessages.decode(""), ex);
                }
                if (i > j) {
                    break;
                }

                if (i < j) {
                    java.lang.Object key = keys.getValue(i);
                    keys.setValue(keys.getValue(j), i);
                    keys.setValue(key, j);
                    if (items != null) {
                        java.lang.Object item = items.getValue(i);
                        items.setValue(items.getValue(j), i);
                        items.setValue(item, j);
                    }
                }

                // Stepping the cursors only while they are away from the int limits keeps them
                // from wrapping around.
                if (i != Integer.MAX_VALUE) {
                    ++i;
                }
                if (j != Integer.MIN_VALUE) {
                    --j;
                }
            } while (i <= j);

            // As in the Object[] version, the smaller side is handled by recursion and the larger
            // side by the loop.
            if (j - left <= right - i) {
                if (left < j) {
                    Array.quickSortLoop(keys, items, comparer, left, j);
                }
                left = i;
            } else {
                if (i < right) {
                    Array.quickSortLoop(keys, items, comparer, i, right);
                }

                right = j;
            }
        } while (left < right);
    }

    /** A new default value for each slot of an array of value types (registered factory, else no-argument constructor); null for other types. */
    private static Object createDefaultInstance(Class<?> type) {
        // Types outside ValueType get null, which makes initialize leave their slots unfilled.
        if (!ValueType.class.isAssignableFrom(type)) {
            return null;
        }
        try {
            Class.forName(type.getName(), true, type.getClassLoader()); // runs the type's factory registration
            Object value = TypeCasts.getDefaultValue(type);
            if (value != null) {
                return value;
            }
            // Falls back to the no-argument constructor, made accessible so non-public
            // constructors also work. Any reflective failure yields null instead of an exception.
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }


    /** True when System.arraycopy can move elements of the one Java array into the other. */
    private static boolean areTypesCompatibleWithDirectArrayCopy(Object source, Object destination) {
        Class<?> sourceType = source.getClass().getComponentType();
        Class<?> destinationType = destination.getClass().getComponentType();
        // True when the component classes are the same, or when a reference source class can be
        // assigned to the destination class, as with String[] into Object[]. A primitive source
        // qualifies only when the classes are identical.
        return sourceType == destinationType
            || !sourceType.isPrimitive() && destinationType.isAssignableFrom(sourceType);
    }


    /** Copies between Java arrays or wrapped ones alike (the callers' form of {@link #copy(Array, int, Array, int, int)}). */
    public static void copy(Object sourceArray, int sourceIndex, Object destinationArray, int destinationIndex, int length) {
        // Raw Java arrays are wrapped as rank 1. A null argument stays null through boxing and is
        // then rejected by the Array overload with ArgumentNullException.
        copy(sourceArray instanceof Array ? (Array) sourceArray : boxing(sourceArray), sourceIndex,
            destinationArray instanceof Array ? (Array) destinationArray : boxing(destinationArray), destinationIndex, length);
    }


    /** The callers' name of {@link #getElement(ArrayAccessor, Object, int)}. */
    static Object getArrayElement(ArrayAccessor accessor, Object array, int index) {
        return getElement(accessor, array, index);
    }


    /** The callers' name of {@link #setElement(ArrayAccessor, Object, int, Object)}. */
    static void setArrayElement(ArrayAccessor accessor, Object array, int index, Object value) {
        setElement(accessor, array, index, value);
    }
}
