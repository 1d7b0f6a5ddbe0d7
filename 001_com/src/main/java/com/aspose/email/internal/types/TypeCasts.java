package com.aspose.email.internal.types;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.system.exceptions.InvalidCastException;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Type tests, casts, boxing and the numeric conversions of the translated code.
 * A conversion that takes a type code reads its value as the value type that code names
 * (3 boolean, 4 char, 5 signed byte, 6 byte, 7 short, 8 unsigned short, 9 int,
 * 10 unsigned int, 11 long, 12 unsigned long, 13 float, 14 double).
 */
public final class TypeCasts
{
	/**
	 * Keyed by class; a later registration for the same class replaces the earlier factory. The
	 * map rejects a null class or factory with NullPointerException.
	 */
	private static final ConcurrentHashMap<Class<?>, Object> FACTORIES = new ConcurrentHashMap<Class<?>, Object>();

	private TypeCasts()
	{
	}

	// ---- type objects

	public static ReadRequest typeOf(Class<?> type)
	{
		return ClassType.of(type);
	}

	public static ReadRequest getType(Class<?> type)
	{
		return ClassType.of(type);
	}

	public static ReadRequest toType(Class<?> type)
	{
		return ClassType.of(type);
	}

	public static ReadRequest getClassObject(Class<?> type)
	{
		return ClassType.of(type);
	}

	/** Type object of a value's class; null for null. */
	public static ReadRequest typeOfValue(Object value)
	{
		return value == null ? null : ClassType.of(value.getClass());
	}

	// ---- type tests and casts

	/** The wrapper class of a primitive class, else the class itself. */
	public static Class<?> boxedClass(Class<?> type)
	{
		// Primitive classes are swapped for their wrappers, because a boxed value is never an
		// instance of a primitive class.
		if (!type.isPrimitive()) return type;
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		if (type == char.class) return Character.class;
		if (type == boolean.class) return Boolean.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		return Void.class;
	}

	public static boolean isInstance(Object value, Class<?> type)
	{
		// null is never an instance. int.class accepts an Integer but not, for example, a Long.
		return value != null && boxedClass(type).isInstance(value);
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return isInstance(value, type);
	}

	public static boolean isOfType(Object value, Class<?> type)
	{
		return isInstance(value, type);
	}

	public static boolean is(Object value, Class<?> type)
	{
		return isInstance(value, type);
	}

	/** The value as the given type, or null when it is not one. */
	@SuppressWarnings("unchecked")
	public static <T> T as(Object value, Class<T> type)
	{
		// No conversion is done: a Long asked as Integer gives null, like any other mismatch.
		return isInstance(value, type) ? (T) value : null;
	}

	public static <T> T asType(Object value, Class<T> type)
	{
		return as(value, type);
	}

	public static <T> T castAs(Object value, Class<T> type)
	{
		return as(value, type);
	}

	/** The value as the given type; null stays null; a value of another type is an invalid cast. */
	@SuppressWarnings("unchecked")
	public static <T> T cast(Object value, Class<T> type)
	{
		if (value == null)
		{
			// A null asked as a primitive class gives its zero or false, so unboxing the result
			// cannot throw.
			if (type.isPrimitive())
				return (T) getDefaultValue(type);
			return null;
		}
		// An Array wrapper goes through Array.unboxing only when an array class is asked for.
		if (value instanceof com.aspose.email.system.Array && type.isArray())
			value = com.aspose.email.system.Array.unboxing((com.aspose.email.system.Array) value);
		Class<?> boxed = boxedClass(type);
		if (boxed.isInstance(value))
			return (T) value;
		// Numbers narrow like Java casts: 300 as Byte gives 44, and 3.9 as Integer gives 3.
		if (value instanceof Number && Number.class.isAssignableFrom(boxed))
			return (T) convertNumber((Number) value, boxed);
		// A Character converts by its code: 'A' as Integer gives 65.
		if (value instanceof Character && Number.class.isAssignableFrom(boxed))
			return (T) convertNumber(Integer.valueOf((Character) value), boxed);
		// A number becomes a Character from the low 16 bits of intValue: 65601 gives 'A'.
		if (value instanceof Number && boxed == Character.class)
			return (T) Character.valueOf((char) ((Number) value).intValue());
		// Anything else, such as a String asked as Integer or a Boolean asked as a number, is an
		// invalid cast.
		throw new InvalidCastException();
	}

	public static <T> T castTo(Object value, Class<T> type)
	{
		return cast(value, type);
	}

	public static <T> T castArray(Object value, Class<T> type)
	{
		return cast(value, type);
	}

	public static <T> T unboxTo(Object value, Class<T> type)
	{
		return cast(value, type);
	}

	/** A number as another number type, narrowing like a Java cast. */
	public static Object convertNumber(Number value, Class<?> boxed)
	{
		if (boxed == Integer.class) return Integer.valueOf(value.intValue());
		if (boxed == Long.class) return Long.valueOf(value.longValue());
		if (boxed == Short.class) return Short.valueOf(value.shortValue());
		if (boxed == Byte.class) return Byte.valueOf(value.byteValue());
		if (boxed == Double.class) return Double.valueOf(value.doubleValue());
		if (boxed == Float.class) return Float.valueOf(value.floatValue());
		// Other Number classes, such as BigInteger, are accepted only when the value already has
		// that class.
		if (boxed.isInstance(value)) return value;
		throw new InvalidCastException();
	}

	// ---- boxing

	public static Object box(Object value)
	{
		// Java has already boxed the argument at the call, so it is returned as given.
		return value;
	}

	public static Object boxing(Object value)
	{
		return value;
	}

	public static Object toObject(Object value)
	{
		return value;
	}

	public static Object cast(Object value)
	{
		return value;
	}

	public static String asString(char value)
	{
		return String.valueOf(value);
	}

	public static String asString(int value)
	{
		return String.valueOf(value);
	}

	public static String describe(Object value)
	{
		return String.valueOf(value);
	}

	// ---- numeric values read by type code

	/** The value of a boxed number or character read as the value type of the given type code. */
	public static long valueOf(Object value, int typeCode)
	{
		// A Character is read by its code. A Boolean gives 1 or 0 whatever the type code.
		if (value instanceof Character)
			return valueOf((long) (Character) value, typeCode);
		if (value instanceof Boolean)
			return ((Boolean) value) ? 1 : 0;
		if (value instanceof Number)
		{
			Number n = (Number) value;
			// Floating values truncate toward zero first: 3.9 as code 6 gives 3, and -1.5 as code
			// 6 gives 255.
			if (n instanceof Double || n instanceof Float)
				return valueOf((long) n.doubleValue(), typeCode);
			return valueOf(n.longValue(), typeCode);
		}
		// null and non-numeric values are an invalid cast.
		throw new InvalidCastException();
	}

	/** The bits of a value read as the value type of the given type code. */
	public static long valueOf(long value, int typeCode)
	{
		// Unsigned codes mask and signed codes sign-extend: 511 as code 6 gives 255, and as code 5
		// gives -1. Codes 3 and 11 to 14 pass the value unchanged, as do unknown codes.
		switch (typeCode)
		{
			case 4: return value & 0xFFFFL;
			case 5: return (byte) value;
			case 6: return value & 0xFFL;
			case 7: return (short) value;
			case 8: return value & 0xFFFFL;
			case 9: return (int) value;
			case 10: return value & 0xFFFFFFFFL;
			default: return value;
		}
	}

	/** The value as a double, an unsigned long (code 12) read without sign. */
	public static double doubleValueOf(long value, int typeCode)
	{
		// A plain (double) of a negative long would keep the sign. So the value is halved without
		// sign, doubled, and the low bit added back: -1 gives 1.8446744073709552E19.
		if (typeCode == 12 && value < 0)
			return (double) (value >>> 1) * 2.0 + (value & 1);
		return (double) valueOf(value, typeCode);
	}

	/**
	 * These cut the result to int, so a code 10 value of 4294967295 comes back as -1.
	 */
	public static int castTo(Object value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int castTo(long value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int unbox(long value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int toInt(long value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int extractField(Object value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static long widen(Object value, int typeCode)
	{
		return valueOf(value, typeCode);
	}

	public static double toDouble(long value, int typeCode)
	{
		return doubleValueOf(value, typeCode);
	}

	// ---- default values and value-type factories

	/** Registers the factory that makes the default value of a value type. */
	public static void register(Class<?> type, Object factory)
	{
		FACTORIES.put(type, factory);
	}

	public static void registerFactory(Class<?> type, Object factory)
	{
		FACTORIES.put(type, factory);
	}

	/** Calls the one no-argument method of the factory interface the factory implements. */
	private static Object create(Object factory)
	{
		// An InstanceFactory that overrides only createInstance is still reached, through the
		// default newInstance.
		if (factory instanceof InstanceFactory)
			return ((InstanceFactory) factory).newInstance();
		if (factory instanceof StructFactory)
			return ((StructFactory) factory).createInstance();
		// Other factories have their first no-argument, non-void interface method invoked,
		// searching the class and its superclasses. Methods are taken in getMethods order, which
		// Java leaves unspecified.
		for (Class<?> c = factory.getClass(); c != null; c = c.getSuperclass())
		{
			for (Class<?> i : c.getInterfaces())
			{
				for (java.lang.reflect.Method m : i.getMethods())
				{
					if (m.getParameterCount() == 0 && m.getReturnType() != void.class)
					{
						try
						{
							return m.invoke(factory);
						}
						catch (ReflectiveOperationException e)
						{
							// An exception thrown by the factory itself arrives wrapped in
							// InvocationTargetException, so it also surfaces as
							// IllegalStateException.
							throw new IllegalStateException(e);
						}
					}
				}
			}
		}
		return null;
	}

	/** The default value of a type: zero for numbers, a new value for a registered value type, else null. */
	public static Object getDefaultValue(Class<?> type)
	{
		if (type.isPrimitive())
		{
			if (type == boolean.class) return Boolean.FALSE;
			if (type == char.class) return Character.valueOf((char) 0);
			// Zero narrowed to the wrapper: Integer 0, Long 0L, Double 0.0 and so on.
			return convertNumber(Integer.valueOf(0), boxedClass(type));
		}
		Object factory = FACTORIES.get(type);
		// Each call makes a new value from the factory. An unregistered type gives null.
		return factory == null ? null : create(factory);
	}

	/** An empty array of the given element type, for toArray. */
	@SuppressWarnings("unchecked")
	public static <T> T[] newArray(Class<T> elementType)
	{
		// The array has zero length, so Collection.toArray allocates one of the right size with
		// this element type.
		return (T[]) java.lang.reflect.Array.newInstance(elementType, 0);
	}

	// ---- the same conversions under the names other callers use

	public static <T> T convert(Object value, Class<T> type)
	{
		return cast(value, type);
	}

	public static <T> T convertArray(Object value, Class<T> type)
	{
		return cast(value, type);
	}

	public static <T> T unboxArray(Object value, Class<T> type)
	{
		return cast(value, type);
	}

	public static <T> T tryCast(Object value, Class<T> type)
	{
		return as(value, type);
	}

	public static <T> T safeCast(Object value, Class<T> type)
	{
		return as(value, type);
	}

	public static ReadRequest arrayOf(Class<?> elementType)
	{
		return typeOf(elementType);
	}

	public static <T> T[] createArray(Class<T> elementType)
	{
		return newArray(elementType);
	}

	public static Object boxInteger(Object value)
	{
		return value;
	}

	public static Object wrap(Object value)
	{
		return value;
	}

	public static Object boxValue(Object value)
	{
		return value;
	}

	public static Object toArgument(Object value)
	{
		return value;
	}

	public static Object boxEnum(Object value)
	{
		return value;
	}

	public static String toText(Object value)
	{
		return String.valueOf(value);
	}

	public static String convertToString(Object value)
	{
		return String.valueOf(value);
	}

	/** The name of an enumeration constant (its text for other values). */
	public static String enumToString(Object value)
	{
		// name() is used, so an enum that overrides toString still gives its constant name.
		return value instanceof java.lang.Enum ? ((java.lang.Enum<?>) value).name() : String.valueOf(value);
	}

	public static String enumName(Object value)
	{
		return enumToString(value);
	}

	public static String toEnumString(Object value)
	{
		return enumToString(value);
	}

	public static String format(Object value)
	{
		return enumToString(value);
	}

	public static String toResponseCodeString(Object value)
	{
		return enumToString(value);
	}

	public static String responseCodeToString(Object value)
	{
		return enumToString(value);
	}

	public static int convert(Object value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int convert(long value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int convertTo(Object value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int extractBits(long value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int getBitValue(long value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int narrow(long value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int toIntValue(Object value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int toInt32(Object value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static int changeType(long value, int typeCode)
	{
		return (int) valueOf(value, typeCode);
	}

	public static long toUnsigned(long value, int typeCode)
	{
		return valueOf(value, typeCode);
	}

	public static long castToLong(Object value, int typeCode)
	{
		return valueOf(value, typeCode);
	}

	public static long toInt64(Object value, int typeCode)
	{
		return valueOf(value, typeCode);
	}

	public static long toLong(Object value, int typeCode)
	{
		return valueOf(value, typeCode);
	}

	public static byte toByte(Object value, int typeCode)
	{
		return (byte) valueOf(value, typeCode);
	}

	public static byte castToByte(Object value, int typeCode)
	{
		return (byte) valueOf(value, typeCode);
	}

	public static char toChar(Object value, int typeCode)
	{
		return (char) valueOf(value, typeCode);
	}

	public static short convertToShort(Object value, int typeCode)
	{
		return (short) valueOf(value, typeCode);
	}

	// ---- array helpers

	public static void copy(Object source, int sourceIndex, Object destination, int destinationIndex, int length)
	{
		com.aspose.email.system.Array.copy(source, sourceIndex, destination, destinationIndex, length);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static int binarySearch(Object[] array, int index, int length, Object value)
	{
		// The range runs from index to index + length, exclusive, and must be sorted. A miss
		// returns minus the insertion point, minus one.
		return java.util.Arrays.binarySearch(array, index, index + length, value);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static int binarySearch(Object[] array, int index, int length, Object value, java.util.Comparator comparer)
	{
		// A null comparer falls back to natural order, so the elements must then be Comparable.
		if (comparer == null)
			return binarySearch(array, index, length, value);
		return java.util.Arrays.binarySearch(array, index, index + length, value, comparer);
	}

	/** The first index of the value among count elements from startIndex; -1 if absent. */
	public static int indexOf(Object[] array, Object value, int startIndex, int count)
	{
		// A null value matches only null slots; otherwise value.equals decides. Indexes outside
		// the array throw.
		for (int i = startIndex; i < startIndex + count; i++)
			if (value == null ? array[i] == null : value.equals(array[i]))
				return i;
		return -1;
	}

	/** The last index of the value among count elements ending at startIndex; -1 if absent. */
	public static int lastIndexOf(Object[] array, Object value, int startIndex, int count)
	{
		// The walk also stops at index 0, so startIndex 2 with count 5 checks only 2, 1 and 0.
		for (int i = startIndex; i > startIndex - count && i >= 0; i--)
			if (value == null ? array[i] == null : value.equals(array[i]))
				return i;
		return -1;
	}

	public static <T> T coalesce(T value, T otherwise)
	{
		return value != null ? value : otherwise;
	}
}
