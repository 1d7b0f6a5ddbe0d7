/*
 * Static helpers for arrays that check ranges, search, reverse, zero-fill, report rank and bounds,
 * create typed arrays and run binary searches. The checks throw ArgumentNullException,
 * ArgumentOutOfRangeException or ArgumentException before any element is read or written. Both
 * binarySearch overloads check the range through getRank, checkDimension and getLength and then
 * hand off to binarySearchCore. Bounds of deeper dimensions are read by going down through element
 * 0 of each level, so a jagged array reports only the shape along its first path.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NullReferenceException;
import com.aspose.email.system.exceptions.RankException;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Comparator;

@Deprecated
public final class ArrayHelper
{
	/**
	 * Scans forward over [startIndex, startIndex + count) and returns the first match or -1; for
	 * example {a, b, a} with startIndex 1 and count 2 returns 2. A startIndex equal to
	 * array.length passes only with count 0, and the method then returns -1.
	 */
	public static int indexOf(Object[] array, Object value, int startIndex, int count)
	{
		if (null == array)
			throw new ArgumentNullException(StringTableB.decrypt(""));

		if (startIndex < 0 || startIndex > array.length)
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""));

		if (count < 0 || startIndex + count > array.length)
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""));

		int endIndex = startIndex + count;

		// The null case is split off so that equals is never called on a null value; a null value
		// matches the first null slot.
		if (null == value)
		{
			for (int x = startIndex; x < endIndex; x++)
				if (null == array[x])
					return x;
		}
		else
		{
			for (int x = startIndex; x < endIndex; x++)
				if (value.equals(array[x]))
					return x;
		}

		return -1;
	}
	/**
	 * Scans backward from startIndex down to startIndex - count + 1; for example length 5,
	 * startIndex 4 and count 3 checks 4, 3 and 2. An empty array returns -1 before startIndex is
	 * checked, so any startIndex is accepted then.
	 */
	public static int lastIndexOf(Object[] array, Object value, int startIndex, int count)
	{
		if (null == array)
			throw new ArgumentNullException(StringTableB.decrypt(""));

		if (0 == array.length) // empty array
			return -1;

		if (startIndex < 0 || startIndex >= array.length)
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""));

		// Capping count at startIndex + 1 keeps endIndex at 0 or above.
		if (count < 0 || count > startIndex + 1)
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""));

		int endIndex = startIndex - count + 1;

		for (int x = startIndex; x >= endIndex; x--)
			if (ObjectUtils.areEqual(value, array[x]))
				return x;

		return -1;
	}
	public static void reverse(Object[] array)
	{
		reverse(array, 0, array.length);
	}
	/**
	 * Swaps pairs from both ends of [index, index + length) toward the middle; an odd length
	 * leaves the middle element in place, and a length of 0 or 1 changes nothing. Writing the
	 * bound as array.length - index avoids overflowing index + length.
	 */
	public static void reverse(Object[] array, int index, int length)
	{
		if (null == array)
			throw new ArgumentNullException(StringTableB.decrypt(""));

		if (index < 0 || length < 0)
			throw new ArgumentOutOfRangeException(index < 0 ? StringTableB.decrypt("") : StringTableB.decrypt(""));

		if (array.length - index < length)
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""));

		int x = index;
		int y = index + length - 1;

		while (x < y)
		{
			Object temp = array[x];
			array[x] = array[y];
			array[y] = temp;
			x++;
			y--;
		}
	}

	public static void reverse(byte[] array)
	{
		reverse(array, 0, array.length);
	}
	/**
	 * Same in-place reversal as the Object overload, applied to bytes.
	 */
	public static void reverse(byte[] array, int index, int length)
	{
		if (null == array)
			throw new ArgumentNullException(CipherHelper.decrypt(""));

		if (index < 0 || length < 0)
			throw new ArgumentOutOfRangeException(index < 0 ? CipherHelper.decrypt("") : CipherHelper.decrypt(""));

		if (array.length - index < length)
			throw new ArgumentOutOfRangeException(CipherHelper.decrypt(""));

		int x = index;
		int y = index + length - 1;

		while (x < y)
		{
			byte temp = array[x];
			array[x] = array[y];
			array[y] = temp;
			x++;
			y--;
		}
	}
	/**
	 * Arrays.fill throws ArrayIndexOutOfBoundsException when the window falls outside the array
	 * and IllegalArgumentException when length is negative; the other clear overloads behave the
	 * same way.
	 */
	public static void clear(byte[] array, int offset, int length)
	{
		Arrays.fill(array, offset, offset + length, (byte)0);
	}
	public static void clear(char[] array, int offset, int length)
	{
		Arrays.fill(array, offset, offset + length, '\0');
	}
	public static void clear(long[] array, int offset, int length)
	{
		Arrays.fill(array, offset, offset + length, 0L);
	}
	public static void clear(Object[] array, int offset, int length)
	{
		Arrays.fill(array, offset, offset + length, null);
	}
	/**
	 * Accepts a window only if it lies inside the array; for a 10-byte array, offset 8 with length
	 * 3 fails because 8 > 10 - 3.
	 */
	public static void checkRange(byte[] array, int offset, int length)
	{
		if (null == array)
			throw new ArgumentNullException(StringTableB.decrypt(""));

		if (length < 0)
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""));

		if (offset < 0)
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""));

		if (offset > array.length - length)
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""));
	}
	/**
	 * Counts the nesting of the runtime class: int[][] gives 2, Object[] gives 1 and a non-array
	 * gives 0; a null array throws NullPointerException from getClass.
	 */
	public static int getRank(Object array)
	{
		int rank = 0;

		for (Class<?> type = array.getClass(); type.isArray(); type = type.getComponentType())
			rank++;

		return rank;
	}

	// Lower bound of a dimension; always 0 for Java arrays once the dimension is valid.
	public static int checkDimension(Object array, int dimension)
	{
		if (array == null)
			throw new NullReferenceException();

		if (dimension < 0 || getRank(array) - 1 < dimension)
			throw new ArgumentException(StringTableB.decrypt(""));

		return 0;
	}
	/**
	 * Goes down dimension levels through element 0 and returns that level's length minus one; for
	 * new int[3][5], dimension 1 gives 4. A null element on the way returns -1, so getLength
	 * reports 0.
	 */
	public static int getUpperBound(Object array, int dimension)
	{
		if (null == array)
			throw new NullReferenceException(StringTableC.decrypt(""));
		if (dimension < 0 || getRank(array) - 1 < dimension)
			throw new ArgumentException(StringTableC.decrypt(""));

		for (int i = 0; i < dimension; i++)
		{
			array = Array.get(array, 0);
			if (array == null)
				return -1;
		}

		return Array.getLength(array) - 1;
	}
	public static int getLength(Object array, int dimension)
	{
		if (null == array)
			throw new NullReferenceException(StringTableC.decrypt(""));

		return getUpperBound(array, dimension) + 1;
	}
	/**
	 * Array.set unboxes values into primitive arrays and throws IllegalArgumentException on a type
	 * mismatch or ArrayIndexOutOfBoundsException on a bad index.
	 */
	public static void setValue(Object array, Object value, int index)
	{
		if (array == null)
			throw new NullReferenceException();

		Array.set(array, index, value);
	}
	/**
	 * Struct types must have a public no-argument constructor, and any reflection failure comes
	 * back wrapped in a RuntimeException; other element types leave every slot null.
	 */
	public static <T> T[] newArray(Class<T> type, int length)
	{
		boolean isStruct = Struct.class.isAssignableFrom(type);
		T[] result = (T[])Array.newInstance(type, length);

		// Struct types get a default-constructed instance in every slot
		if (isStruct)
		{
			try
			{
				Constructor<T> constructor = type.getConstructor();

				for (int i = 0; i < result.length; i++)
					result[i] = constructor.newInstance();
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}

		return result;
	}
	/**
	 * Because checkDimension returns 0, the checks come down to startIndex >= 0, count >= 0 and
	 * startIndex <= length - count. An empty array passes them only with both values 0 and then
	 * returns -1.
	 */
	public static int binarySearch(Object[] array, int startIndex, int count, Object value)
	{
		if (array == null)
		{
			throw new ArgumentNullException(StringTableB.decrypt(""));
		}
		// An Object[][] is also an Object[], so this catches nested arrays passed in here.
		if (getRank(array) > 1)
		{
			throw new RankException(StringTableB.decrypt(""));
		}
		if (startIndex < checkDimension(array, 0))
		{
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""), StringTableB.decrypt(""));
		}
		if (count < 0)
		{
			throw new ArgumentOutOfRangeException(StringTableB.decrypt(""), StringTableB.decrypt(""));
		}
		if (startIndex > checkDimension(array, 0) + getLength(array, 0) - count)
		{
			throw new ArgumentException(StringTableB.decrypt(""));
		}
		if (array.length == 0)
		{
			return -1;
		}
		if (value != null && !(value instanceof Comparable))
		{
			throw new ArgumentException(StringTableB.decrypt(""));
		}
		return binarySearchCore(array, startIndex, count, value, null);
	}

	/// <summary>Searches a sorted range of a one-dimensional array for a value.
	/// Without a comparator the value must be Comparable or null.</summary>
	/// <returns>The index of the value if found; otherwise the bitwise complement of the insertion point, or -1 for an empty array.</returns>
	public static int binarySearch(Object[] array, int startIndex, int count, Object value, Comparator comparator)
	{
		if (array == null)
		{
			throw new ArgumentNullException(StringTableC.decrypt(""));
		}
		if (getRank(array) > 1)
		{
			throw new RankException(StringTableC.decrypt(""));
		}
		if (startIndex < checkDimension(array, 0))
		{
			throw new ArgumentOutOfRangeException(StringTableC.decrypt(""), StringTableC.decrypt(""));
		}
		if (count < 0)
		{
			throw new ArgumentOutOfRangeException(StringTableC.decrypt(""), StringTableC.decrypt(""));
		}
		if (startIndex > checkDimension(array, 0) + getLength(array, 0) - count)
		{
			throw new ArgumentException(StringTableC.decrypt(""));
		}
		if (array.length == 0)
		{
			return -1;
		}

		if (comparator == null && value != null && !(value instanceof Comparable<?>))
		{
			throw new ArgumentException(StringTableC.decrypt(""));
		}
		return binarySearchCore(array, startIndex, count, value, comparator);
	}

	/**
	 * Needs the range sorted in ascending order under the comparator. For {1, 3, 5} and value 4,
	 * mid 1 gives 3 < 4 so left becomes 2, then mid 2 gives 5 > 4 so right becomes 1, and the
	 * method returns ~2 = -3, from which a caller gets insertion point 2 back with ~.
	 */
	static int binarySearchCore(Object[] array, int startIndex, int count, Object value, Comparator comparator)
	{
		if (comparator == null)
		{
			comparator = com.aspose.email.internal.comparison.Comparers.defaultComparer;
		}

		int left = startIndex;
		int right = startIndex + count - 1;
		int result = 0;

		while (left <= right)
		{
			// Adding half the span to left avoids the int overflow that left + right could cause.
			int mid = left + (right - left) / 2;
			Object member = array[mid];
			try
			{
				// A comparator that throws, for example on mismatched types, is rethrown wrapped
				// in an InvalidOperationException.
				result = comparator.compare(member, value);
			}
			catch (java.lang.Exception e)
			{
				throw new InvalidOperationException(CipherHelper.decrypt(""), e);
			}

			if (result == 0)
			{
				return mid;
			}
			if (result > 0)
			{
				right = mid - 1;
			}
			else
			{
				left = mid + 1;
			}
		}


		return ~left;
	}
}
