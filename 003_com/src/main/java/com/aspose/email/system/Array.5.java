package com.aspose.email.system;
import com.aspose.email.internal.b.ElementType;
import com.aspose.email.internal.b.Numbers;
import com.aspose.email.internal.b.Indexable;
import com.aspose.email.internal.eh.ObjectConverter;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.TypeLoadException;

/** 
 Class provides the capability of operating with multidim arrays like in .NET
*/
public abstract class Array implements Indexable, ICollection, IEnumerable, IList
{
	/** 
	 This function allocates the memory for and array of a specific size that may have more than one dimension
	 
	 @param elemType The type of object that will be stored in the array.
	 @param dimensionLengths 1-32 element integer array that gives the length of each dimension. The length of an individual dimension may be 0.
	 @param dimensionLowerBounds Not supported
	 @return An Array object representing the allocated array.
	*/
	private static Array createMultiDimInstance(ElementType elemType, int[] dimensionLengths, int[] dimensionLowerBounds)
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
		int rank = 0;
		Class elementType = elemType.getType().getComponentType();
		for (; elementType != null; elementType = elementType.getComponentType())
		{
			rank++;
		}
		Object array = null;
		if (dimensionLengths.length > 1)
		{
			array = java.lang.reflect.Array.newInstance
				(elemType.getType(), dimensionLengths);
		}
		else //Only one dimension present
		{
			array = java.lang.reflect.Array.newInstance
				(elemType.getType(), dimensionLengths[0]);
		}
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
		if (newSize < 0)
		{
			throw new ArgumentOutOfRangeException(ArrayMessages.getMessage(""));
		}

		if (arr[0] == null)
		{
			arr[0] = (T[])unboxing(createInstance(ObjectConverter.convert(arr.getClass()
				.getComponentType().getComponentType()), newSize));
			return;
		}
		int oldSize = arr[0].length;

		if (oldSize == newSize)
		{
			return;
		}

		int rank = 0;
		Class elementType = arr[0].getClass().getComponentType();
		for (; elementType != null; elementType = elementType.getComponentType())
		{
			rank++;
		}

		Array tmp = createInstance(ObjectConverter.convert(arr[0].getClass()
			.getComponentType()), newSize);
		if (oldSize != 0)
		{
			copyNativeIfSameType(boxing(arr[0], 1, rank > 0), 0, tmp, 0, Numbers.min(newSize,
				oldSize));
		}

		arr[0] = (T[])unboxing(tmp);
	}



	/** 
	 Gets the total number of items in array
	 
	 @return Length of items in array
	*/
	public int getLength()
	{
		return (int)getArrayInfo().totalLength;
	}

	/** 
	 Gets the total number of items in array
	 
	 @return Length of items in array of long type
	*/
	public long getLongLength()
	{
		return getArrayInfo().totalLength;
	}

	/** 
	 Get value by linear index
	 
	 @param index Linear index
	 @return The object of the dimension
	*/
	public Object getValue(int index)
	{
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
		setValueImpl(value, index - getLowerBound(0));
	}
}
