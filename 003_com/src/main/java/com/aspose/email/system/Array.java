package com.aspose.email.system;
import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.collections.ReadOnlyCollection;
import com.aspose.email.internal.comparers.ObjectComparer;
import com.aspose.email.internal.generic.GenericComparer;
import com.aspose.email.internal.reflection.TypeUtils;
import com.aspose.email.internal.text.DeepCloneable;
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

public abstract class Array implements DeepCloneable, ICollection, IEnumerable, IList
{

	Array()
	{
	}

	protected abstract ArrayDimensions getArrayInfo();

	protected abstract ArrayHelper getArrayHelper();

	protected abstract ArraySettableEnumerator createEnumerator(int startIndex, int count);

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

	private static ArrayWrapper createArrayWrapper(Object array, int rank, boolean fixedBounds)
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

	public static Object unboxing(Array array)
	{
		if (array == null)
			throw new ArgumentNullException(MessageTable.decode(""));

		return array.getInternalObject();
	}

	protected abstract Object getInternalObject();

	public static <T> IGenericList<T> toGenericList(T[] array)
	{
		Array tA = Array.boxing(array);

		if (tA == null)
			return null;
		else
			return toGenericList(tA);

	}


	public static <T> IGenericList<T> toGenericList(Array array)
	{
		return new ArrayListView<T>(array);
	}

	public static <T> ReadOnlyCollection<T> asReadOnly(T[] a)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));

		return new ReadOnlyCollection<>(toGenericList(a));
	}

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

	static int searchSorted(Array a, int startIndex, int length, Object value, Comparator comparator)
	{
		if (comparator == null)
			comparator = ObjectComparer.defaultComparator;

		int low = startIndex;
		int high = startIndex + length - 1;
		int cmp = 0;

		while (low <= high)
		{
			int mid = low + (high - low) / 2;

			Object midVal = a.getValueImpl(mid);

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

	@SuppressWarnings("rawtypes")
	public static <T> int binarySearch(T[] a, T value)
	{
		if (a == null)
			throw new ArgumentNullException(ExceptionMessages.decode(""));

		return binarySearch(a, 0, boxing(a).getLength(),
		        value, null);
	}

	@SuppressWarnings("rawtypes")
	public static <T> int binarySearch(T[] a, T value, Comparator<T> comparator)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));

		return binarySearch(a, 0, boxing(a).getLength(),
		        value, comparator);
	}

	@SuppressWarnings("rawtypes")
	public static <T> int binarySearch(T[] a, int startIndex,
	        int length, T value)
	{
		return binarySearch(a, startIndex, length, value, null);
	}

	@SuppressWarnings("rawtypes")
	public static <T> int binarySearch(T[] a, int startIndex, int length, T value, Comparator<T> comparator)
	{
		if (a == null)
			throw new ArgumentNullException(BitConverterMessages.decode(""));
		if (startIndex < 0)
			throw new ArgumentOutOfRangeException(BitConverterMessages.decode(""), BitConverterMessages.decode(""));
		if (length < 0)
			throw new ArgumentOutOfRangeException(BitConverterMessages.decode(""), BitConverterMessages.decode(""));
		if (startIndex > boxing(a).getLength() - length)
			throw new ArgumentException(BitConverterMessages.decode(""));

		if (comparator == null)
			comparator = GenericComparer.getNaturalComparator();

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

	public static void clear(Array array, int index, int length)
	{
		if (array == null)
			throw new ArgumentNullException(MessageTable.decode(""));

		if (length < 0)
			throw new IndexOutOfRangeException(MessageTable.decode(""));

		int fromIndex = array.getLowerBound(0);

		if (index < fromIndex)
			throw new IndexOutOfRangeException(MessageTable.decode(""));

		index = index - fromIndex;

		if (index > array.getLength() - length)
			throw new IndexOutOfRangeException(MessageTable.decode(""));

		@SuppressWarnings("rawtypes")
		ArraySettableEnumerator enumerator = array.createEnumerator(index, length);

		Class elType = array.getArrayInfo().elementType;

		// Reset every element in the range to the element type's default value
		while (enumerator.hasNext())
		{
			enumerator.setCurrent(TypeUtils.getDefaultValue(elType));
		}
	}

	@Override
	public Object deepClone()
	{
		if (getRank() > 1)
			throw new NotImplementedException();

		ArrayDimensions info = getArrayInfo();

		Array theCopy = createInstance(
		        TypeUtils.getType(info.elementType),
		        (int) info.totalLength);

		copyTo(theCopy, 0);

		return theCopy;
	}

	public static void copy(Array sourceArray, Array destinationArray, int length)
	{
		if (sourceArray == null)
			throw new ArgumentNullException(MessageTable.decode(""));
		if (destinationArray == null)
			throw new ArgumentNullException(MessageTable.decode(""));

		copy(sourceArray, sourceArray.getLowerBound(0), destinationArray, destinationArray.getLowerBound(0), length);
	}

	public static void constrainedCopy(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length)
	{
		copy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
	}

}
