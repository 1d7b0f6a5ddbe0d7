package com.aspose.email.system;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Delimits a section of a one-dimensional array.
 * 
 * {@code T[]} - The type of elements in the array.
 */
public class ArraySegment<T> extends Struct<ArraySegment> {

	private T[] array;

	private int offset;

	private int count;

	public ArraySegment() {
	}

	/**
	 * Initializes a new instance of the {@link ArraySegment} structure
	 * specifying the array from which to wrap a segment.
	 *
	 * @param array
	 *            The one-dimensional array that the array segment wraps.
	 * @exception ArgumentNullException
	 *                The {@code array} parameter is null.
	 */
	public ArraySegment(T[] array) {
		if (array == null) {
			throw new ArgumentNullException(Comparison$Array$Decoder.decryptString(""));
		}

		this.array = array;
		this.offset = 0;
		this.count = Array.boxing(array).getLength();
	}

	/**
	 * Initializes a new instance of the {@link ArraySegment} structure
	 * specifying the array to wrap, the starting position in the array, and the
	 * number of elements in the array segment.
	 *
	 * @param array
	 *            A one-dimensional array that the array segment wraps.
	 * @param offset
	 *            The position within the array that delimits the first element
	 *            in the array segment.
	 * @param count
	 *            The number of elements in the array segment.
	 * @exception ArgumentOutOfRangeException
	 *                The {@code offset} parameter or {@code count} parameter is
	 *                less than zero
	 * @exception ArgumentNullException
	 *                The {@code array} parameter is null.
	 * @exception ArgumentException
	 *                The array length minus the {@code offset} parameter is less
	 *                than the {@code count} parameter.
	 */
	public ArraySegment(T[] array, int offset, int count) {
		if (array == null) {
			throw new ArgumentNullException(TimeSpan$Delegate.decryptString(""));
		}

		if (offset < 0) {
			throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""),

					TimeSpan$Delegate.decryptString(""));
		}

		if (count < 0) {
			throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""),

					TimeSpan$Delegate.decryptString(""));
		}

		if (Array.boxing(array).getLength() - offset < count) {
			throw new ArgumentException(TimeSpan$Delegate.decryptString(""));
		}

		this.array = array;
		this.offset = offset;
		this.count = count;
	}

	/**
	 * Gets the original array containing the range of elements that the array
	 * segment delimits.
	 *
	 * @return Type: T[]The original array containing the range of elements that
	 *         the array segment delimits.
	 */
	public T[] getArray() {
		return array;
	}

	/**
	 * Gets the position of the first element in the range delimited by the
	 * array segment, relative to the start of the original array.
	 *
	 * @return Type: System.IntThe position of the first element in the range
	 *         delimited by the array segment, relative to the start of the
	 *         original array.
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * Gets the number of elements in the range delimited by the array segment.
	 * 
	 * @return The number of elements in the range.
	 */
	public int getCount() {
		return count;
	}

	public int hashCode() {
		int hash = 0;

		hash ^= Array.boxing(array).hashCode();
		hash ^= offset;
		hash ^= count;

		return hash;
	}

	public boolean equals(Object obj) {
		return ArrayHelper.isInstanceOf(obj, ArraySegment.class) && this.equals((ArraySegment<T>) obj);
	}

	public boolean equals(ArraySegment<T> arraySegment) {
		return (arraySegment.array == this.array && arraySegment.offset == this.offset
				&& arraySegment.count == this.count);
	}

	/**
	 * Determines whether two array segments are equal.
	 * 
	 * @param arraySegment1
	 *            First array segment.
	 * @param arraySegment2
	 *            Second array segment.
	 * @return {@code true} if the two array segments are equal; otherwise,
	 *         {@code false}.
	 */
	public static <T> boolean op_Equality(ArraySegment<T> arraySegment1, ArraySegment<T> arraySegment2) {
		return arraySegment1.equals(arraySegment2.Clone());
	}

	/**
	 * Determines whether two array segments are not equal.
	 * 
	 * @param arraySegment1
	 *            First array segment.
	 * @param arraySegment2
	 *            Second array segment.
	 * @return true if the two array segments are not equal; otherwise, false.
	 */

	public static <T> boolean op_Inequality(ArraySegment<T> arraySegment1, ArraySegment<T> arraySegment2) {
		return !op_Equality(arraySegment1, arraySegment2);
	}

	@Override
	public void CloneTo(ArraySegment memberSlot) {

		memberSlot.array = this.array;
		memberSlot.offset = this.offset;
		memberSlot.count = this.count;

	}

	@Override
	public ArraySegment Clone() {
		ArraySegment memberSlot = new ArraySegment<T>();
		CloneTo(memberSlot);
		return memberSlot;
	}

	@Override
	public Object clone() {
		return Clone();
	}

	public static boolean equals(ArraySegment left, ArraySegment right) {
		return left.equals(right);
	}

}
