package com.aspose.email.system;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.util.Token;
import com.aspose.email.internal.types.ArrayHelper;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.TypeLoadException;

abstract public class Array implements IDeepCloneable, ICollection, IEnumerable, IList
{

	private static Array createArrayInstance(Token token, int[] lengths, int[] bases)
	{
		Array result = null;

		// The lowerBounds parameter is not supported.
		if (bases != null)
		{
			throw new NotImplementedException(ComparisonArrayStrings.decryptString(""));
		}

		if (lengths == null)
		{
			throw new ArgumentNullException(ComparisonArrayStrings.decryptString(""));
		}

		if (lengths.length < 1)
		{
			throw new ArgumentException(ComparisonArrayStrings.decryptString(""));
		}

		if (lengths.length > 32)
		{
			throw new TypeLoadException(ComparisonArrayStrings.decryptString(""));
		}

		for (int i = 0; i < lengths.length; i++)
		{
			if (lengths[i] < 0)
			{
				throw new ArgumentOutOfRangeException(ComparisonArrayStrings.decryptString("") + i + ']', ComparisonArrayStrings.decryptString(""));
			}
		}

		int nestedDepth = 0;

		// Calculate the nesting depth of the element type
		Class elementType = token.getJavaClass().getComponentType();

		while (elementType != null)
		{
			++nestedDepth;
			elementType = elementType.getComponentType();
		}

		Object javaArray = null;

		if (lengths.length > 1)
		{
			javaArray = java.lang.reflect.Array.newInstance(token.getJavaClass(), lengths);
		} else
		{
			javaArray = java.lang.reflect.Array.newInstance(token.getJavaClass(), lengths[0]);
		}

		result = Array.boxing(javaArray, lengths.length, nestedDepth > 0);

		result.initialize();

		return result;
	}

	/** 
	 Resizes the array held in arr[0] to newLength elements.
	*/
	public static <T> void resize(T[][] arr, int newLength)
	{
		if (newLength < 0)
		{
			throw new ArgumentOutOfRangeException(ComparisonArrayStrings.decryptString(""));
		}

		if (arr[0] == null)
		{
			// No array yet: create one from the component type of the holder
			arr[0] = (T[]) Array.unboxing(Array.createInstance(ArrayHelper.toToken(arr.getClass().getComponentType().getComponentType()), newLength));
			return;
		}

		int oldLength = arr[0].length;

		if (oldLength == newLength) // Nothing to do for the same size
		{
			return;
		}

		int nestedDepth = 0;

		Class elementType = arr[0].getClass().getComponentType();

		while (elementType != null)
		{
			++nestedDepth;
			elementType = elementType.getComponentType();
		}

		Array temp = Array.createInstance(ArrayHelper.toToken(arr[0].getClass().getComponentType()), newLength);

		if (oldLength != 0)
		{
			tryCopyNative(Array.boxing(arr[0], 1, nestedDepth > 0), 0, temp, 0, MathUtil.min(newLength, oldLength));
		}

		arr[0] = (T[]) Array.unboxing(temp);
	}

	/** 
	 [Get the length of an array. It is recommended to use LongLength instead.]
	 <note>The LongLength value should be used instead of this one to avoid overflow.</note>
	 
	 @return the total number of elements in every dimension of this array
	 @see #getLongLength
	*/
	public int getLength()
	{
		return (int) this.getArrayInfo().elementCount;
	}

	/** 
	 [Get the length of an array (long version).]
	 
	 @return the total number of elements in every dimension of this array
	 @see #getLength
	*/
	public long getLongLength()
	{
		return (long) this.getArrayInfo().elementCount;
	}

	/** 
	 [Gets the value of the specified element in the current one-dimensional array.]
	 
	 @return the specified element in the current array.
	*/
	public Object getValue(int index)
	{
		if (this.getRank() != 1)
		{
			throw new ArgumentException(TimeSpanDelegateStrings.decryptString(""));
		}

		if (index < this.getLowerBound(0) || index > this.getUpperBound(0))
		{
			throw new IndexOutOfRangeException(TimeSpanDelegateStrings.decryptString(""));
		}

		return this.getValueImpl(index);
	}

	/** 
	 [Gets the value of the specified element in the current two-dimensional array.]
	 
	 @return the specified element in the current array.
	*/
	public Object getValue(int row, int col)
	{
		if (this.getRank() != 2)
		{
			throw new ArgumentException(ValueTypeEnumStrings.decryptString(""));
		}

		if (row < this.getLowerBound(0) || row > this.getUpperBound(0))
		{
			throw new IndexOutOfRangeException(ValueTypeEnumStrings.decryptString(""));
		}

		if (col < this.getLowerBound(1) || col > this.getUpperBound(1))
		{
			throw new IndexOutOfRangeException(ValueTypeEnumStrings.decryptString(""));
		}

		return this.getValueImpl(row, col);
	}

	/** 
	 [Gets the value of the specified element in the current three-dimensional array.]
	 
	 @return the specified element in the current array.
	*/
	public Object getValue(int dim0, int dim1, int dim2)
	{
		if (this.getRank() != 3)
		{
			throw new ArgumentException(ComparisonArrayStrings.decryptString(""));
		}

		if (dim0 < this.getLowerBound(0) || dim0 > this.getUpperBound(0))
		{
			throw new IndexOutOfRangeException(ComparisonArrayStrings.decryptString(""));
		}

		if (dim1 < this.getLowerBound(1) || dim1 > this.getUpperBound(1))
		{
			throw new IndexOutOfRangeException(ComparisonArrayStrings.decryptString(""));
		}

		if (dim2 < this.getLowerBound(2) || dim2 > this.getUpperBound(2))
		{
			throw new IndexOutOfRangeException(ComparisonArrayStrings.decryptString(""));
		}

		return this.getValueImpl(dim0, dim1, dim2);
	}

	/** 
	 [Gets the value of the specified element in the current array.]
	 
	 @return the specified element in the current array.
	*/
	public Object getValue(long index)
	{
		if (index < 0 || index > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ComparisonArrayStrings.decryptString(""), ComparisonArrayStrings.decryptString(""));
		}

		return getValue((int) index);
	}

	/** 
	 [Gets the value of the specified element in the current array.]
	 
	 @return the specified element in the current array.
	*/
	public Object getValue(long row, long col)
	{
		if (row < 0 || row > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ActionWebProxyStrings.decryptString(""), ActionWebProxyStrings.decryptString(""));
		}

		if (col < 0 || col > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ActionWebProxyStrings.decryptString(""), ActionWebProxyStrings.decryptString(""));
		}

		return getValue((int) row, (int) col);
	}

	/** 
	 [Gets the value of the specified element in the current array.]
	 
	 @return the specified element in the current array.
	*/
	public Object getValue(long dim0, long dim1, long dim2)
	{
		if (dim0 < 0 || dim0 > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ComparisonArrayStrings.decryptString(""), ComparisonArrayStrings.decryptString(""));
		}

		if (dim1 < 0 || dim1 > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ComparisonArrayStrings.decryptString(""), ComparisonArrayStrings.decryptString(""));
		}

		if (dim2 < 0 || dim2 > Integer.MAX_VALUE)
		{
			throw new ArgumentOutOfRangeException(ComparisonArrayStrings.decryptString(""), ComparisonArrayStrings.decryptString(""));
		}

		return getValue((int) dim0, (int) dim1, (int) dim2);
	}

	/** 
	[Sets the value of the specified element in the current array.]
	
	@see #getValue(int)
	@param value the new value for the specified element
	@param index a position in the one-dimensional Array whose value to set
	@throws ArgumentException if the array is not one-dimensional
	@throws IndexOutOfRangeException if index is outside the array bounds
	*/	
	public void setValue(Object value, int index)
	{
		if (this.getRank() != 1)
		{
			throw new ArgumentException(TimeSpanDelegateStrings.decryptString(""));
		}
		if (index < this.getLowerBound(0) || index > this.getUpperBound(0))
		{
			throw new IndexOutOfRangeException(TimeSpanDelegateStrings.decryptString(""));
		}
		setValueImpl(value, index - this.getLowerBound(0));
	}
}
