package com.aspose.email.internal.helpers;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.types.TypeCasts;

/**
 * Array copies, typed array creation, element setting, type objects and safe casts.
 */
public final class ArrayHelper
{
	private ArrayHelper()
	{
	}

	/**
	 * Each copy gives null for null, else a shallow clone of the array.
	 */
	public static int[] copy(int[] array)
	{
		return array == null ? null : array.clone();
	}

	public static long[] copy(long[] array)
	{
		return array == null ? null : array.clone();
	}

	public static short[] copy(short[] array)
	{
		return array == null ? null : array.clone();
	}

	public static float[] copy(float[] array)
	{
		return array == null ? null : array.clone();
	}

	public static byte[] copy(byte[] array)
	{
		return array == null ? null : array.clone();
	}

	/**
	 * Same as copy, under another name.
	 */
	public static int[] copyOf(int[] array)
	{
		return copy(array);
	}

	public static byte[] copyOf(byte[] array)
	{
		return copy(array);
	}

	/**
	 * The element type must be a reference type: a primitive class makes a primitive array and
	 * this cast throws ClassCastException. A negative length throws NegativeArraySizeException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] createArray(Class<T> elementType, int length)
	{
		return (T[]) java.lang.reflect.Array.newInstance(elementType, length);
	}

	/**
	 * Java's array store check applies: a value of the wrong element type throws
	 * ArrayStoreException.
	 */
	public static void setValue(Object[] array, Object value, int index)
	{
		array[index] = value;
	}

	public static void setValue(com.aspose.email.system.Array array, Object value, int index)
	{
		array.setValue(value, index);
	}

	public static ReadRequest typeOf(Class<?> type)
	{
		return TypeCasts.typeOf(type);
	}

	public static <T> T as(Object value, Class<T> type)
	{
		return TypeCasts.as(value, type);
	}

	/** Whether the value is an instance of the type. */
	public static boolean is(Object value, Class<?> type)
	{
		// Null is never an instance, so a null value gives false.
		return type.isInstance(value);
	}

	/** Whether the value is an instance of the type (same as is). */
	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return type.isInstance(value);
	}

	/** Boxes a value for a format argument list (a Java object is already boxed). */
	public static Object box(Object value)
	{
		return value;
	}

	// ---- numeric values read as the value type of a type code (see TypeCasts.valueOf)

	public static long toInt64(long value, int typeCode)
	{
		return TypeCasts.valueOf(value, typeCode);
	}

	public static long castToLong(long value, int typeCode)
	{
		return TypeCasts.valueOf(value, typeCode);
	}

	public static long castToOffset(long value, int typeCode)
	{
		return TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * The converted long is cut to its low 32 bits.
	 */
	public static int convertToInt(long value, int typeCode)
	{
		return (int) TypeCasts.valueOf(value, typeCode);
	}

	public static long convert(long value, int typeCode)
	{
		return TypeCasts.valueOf(value, typeCode);
	}

	public static int convert(Object value, int typeCode)
	{
		// As above, only the low 32 bits of the converted value are kept.
		return (int) TypeCasts.valueOf(value, typeCode);
	}

	public static int toInt(Object value, int typeCode)
	{
		return (int) TypeCasts.valueOf(value, typeCode);
	}

	public static <T> T castAs(Object value, Class<T> type)
	{
		return TypeCasts.castAs(value, type);
	}

	public static boolean isInstance(Object value, Class<?> type)
	{
		return type.isInstance(value);
	}

	public static <T> T tryCast(Object value, Class<T> type)
	{
		return TypeCasts.as(value, type);
	}

	/** The value read as the value type of its type code, widened to 64 bits, narrowed to a byte, or as a double. */
	public static long castToInt64(Object value, int typeCode)
	{
		return TypeCasts.valueOf(value, typeCode);
	}

	public static byte castToByte(Object value, int typeCode)
	{
		// Only the low eight bits of the converted value are kept.
		return (byte) TypeCasts.valueOf(value, typeCode);
	}

	public static double castToDouble(Object value, int typeCode)
	{
		// Unlike the other conversions here, this goes through Operators, not TypeCasts.
		return com.aspose.email.internal.operators.Operators.castToDouble(value, typeCode);
	}
}
