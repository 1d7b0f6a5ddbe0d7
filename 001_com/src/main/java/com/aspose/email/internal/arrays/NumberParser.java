/*
 * Formats and parses byte values as unsigned numbers through Int32Parser, and copies raw bytes
 * between primitive arrays. blockCopy unwraps Array wrappers and checks offsets against byte
 * lengths. When both arrays have the same type and every position falls on an element boundary, it
 * hands the copy to System.arraycopy. Otherwise it moves one byte at a time by reading and
 * rewriting whole elements. copy and copyElements are plain aliases of blockCopy.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.Array;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Byte values as text, and copying between arrays by byte offsets (the arrays' elements laid out
 * little-endian, as in memory).
 */
public final class NumberParser
{
	private NumberParser()
	{
	}

	public static String toByteString(byte value)
	{
		// Masking with 0xFF reads the byte as unsigned, so (byte)-1 gives "255".
		return Integer.toString(value & 0xFF);
	}

	public static String format(byte value, String format)
	{
		// Width 8 makes hex show exactly the one byte, so (byte)0xAB with "X" gives "AB".
		return Int32Parser.format((long) (value & 0xFF), format, 8);
	}

	public static String format(int value, String format)
	{
		return Int32Parser.format((long) value, format, 32);
	}

	public static String formatByte(byte value, String format)
	{
		return format(value, format);
	}

	public static int parse(String value, IFormatProvider provider)
	{
		int v = Int32Parser.parse(value, 7);
		// Values outside 0 to 255 become OverflowException, so "256" and "-1" both fail.
		if (v < 0 || v > 255)
			throw new com.aspose.email.system.exceptions.OverflowException();
		return v;
	}

	public static boolean tryParseByte(String value, byte[] result)
	{
		int[] v = new int[1];
		// A number that parses but falls outside 0 to 255 still counts as a failure.
		if (Int32Parser.tryParse(value, v) && v[0] >= 0 && v[0] <= 255)
		{
			result[0] = (byte) v[0];
			return true;
		}
		result[0] = 0;
		return false;
	}

	public static void copy(Object src, int srcOffset, Object dst, int dstOffset, int count)
	{
		blockCopy(src, srcOffset, dst, dstOffset, count);
	}

	public static void copyElements(Object src, int srcOffset, Object dst, int dstOffset, int count)
	{
		blockCopy(src, srcOffset, dst, dstOffset, count);
	}

	/** Copies count bytes from byte offset srcOffset of one primitive array to byte offset dstOffset of another. */
	public static void blockCopy(Object src, int srcOffset, Object dst, int dstOffset, int count)
	{
		// Array wrappers are turned into their primitive arrays through Array.unboxing, and
		// elementSize then rejects anything that is not a primitive array.
		Object s = src instanceof Array ? Array.unboxing((Array) src) : src;
		Object d = dst instanceof Array ? Array.unboxing((Array) dst) : dst;
		int ss = elementSize(s), ds = elementSize(d);
		if (srcOffset < 0 || dstOffset < 0 || count < 0)
			throw new ArgumentOutOfRangeException();
		// Bounds are checked in bytes. An int[2] holds 8 bytes, so offset 4 with count 5 is
		// rejected.
		if (srcOffset + count > java.lang.reflect.Array.getLength(s) * ss
				|| dstOffset + count > java.lang.reflect.Array.getLength(d) * ds)
			throw new ArgumentException();
		// The fast path needs equal array types and element-aligned offsets and count. For
		// example, copying 8 bytes from offset 4 between int arrays moves elements 1 and 2.
		if (s.getClass() == d.getClass() && srcOffset % ss == 0 && dstOffset % ss == 0 && count % ss == 0)
		{
			System.arraycopy(s, srcOffset / ss, d, dstOffset / ss, count / ss);
			return;
		}
		// All bytes are gathered before any are written, so overlapping ranges in one array copy
		// from a snapshot of the source.
		byte[] bytes = new byte[count];
		for (int i = 0; i < count; i++)
			bytes[i] = getByte(s, ss, srcOffset + i);
		for (int i = 0; i < count; i++)
			setByte(d, ds, dstOffset + i, bytes[i]);
	}

	/**
	 * Gives the byte width of one element. Any other component type, or an object that is not an
	 * array, raises ArgumentException.
	 */
	private static int elementSize(Object array)
	{
		Class<?> t = array.getClass().getComponentType();
		if (t == byte.class || t == boolean.class) return 1;
		if (t == char.class || t == short.class) return 2;
		if (t == int.class || t == float.class) return 4;
		if (t == long.class || t == double.class) return 8;
		throw new ArgumentException();
	}

	/**
	 * Returns an element as a long bit pattern, with float and double given as their raw bits. The
	 * sign extension of byte, short and int does no harm, because getByte only takes bytes inside
	 * the element's width.
	 */
	private static long element(Object array, int index)
	{
		Class<?> t = array.getClass().getComponentType();
		if (t == byte.class) return ((byte[]) array)[index];
		if (t == boolean.class) return ((boolean[]) array)[index] ? 1 : 0;
		if (t == char.class) return ((char[]) array)[index];
		if (t == short.class) return ((short[]) array)[index];
		if (t == int.class) return ((int[]) array)[index];
		if (t == float.class) return Float.floatToRawIntBits(((float[]) array)[index]);
		if (t == long.class) return ((long[]) array)[index];
		return Double.doubleToRawLongBits(((double[]) array)[index]);
	}

	/**
	 * Narrows the bits back to the element type, and for boolean any nonzero byte becomes true.
	 */
	private static void setElement(Object array, int index, long bits)
	{
		Class<?> t = array.getClass().getComponentType();
		if (t == byte.class) ((byte[]) array)[index] = (byte) bits;
		else if (t == boolean.class) ((boolean[]) array)[index] = bits != 0;
		else if (t == char.class) ((char[]) array)[index] = (char) bits;
		else if (t == short.class) ((short[]) array)[index] = (short) bits;
		else if (t == int.class) ((int[]) array)[index] = (int) bits;
		else if (t == float.class) ((float[]) array)[index] = Float.intBitsToFloat((int) bits);
		else if (t == long.class) ((long[]) array)[index] = bits;
		else ((double[]) array)[index] = Double.longBitsToDouble(bits);
	}

	private static byte getByte(Object array, int size, int byteOffset)
	{
		// Byte k of an element comes from bits 8k upward, which is little-endian. Byte offset 5 of
		// an int array is bits 8 to 15 of element 1.
		return (byte) (element(array, byteOffset / size) >>> (8 * (byteOffset % size)));
	}

	private static void setByte(Object array, int size, int byteOffset, byte value)
	{
		int index = byteOffset / size;
		int shift = 8 * (byteOffset % size);
		long bits = element(array, index);
		// Clears the target byte and ORs in the new one, keeping the element's other bytes. For
		// example, offset 3 of a short array replaces the high byte of element 1.
		bits = (bits & ~(0xFFL << shift)) | ((long) (value & 0xFF) << shift);
		setElement(array, index, bits);
	}
}
