package com.aspose.email.internal.reflection;

/**
 * Class compatibility for values stored in arrays.
 */
public final class TypeUtils
{
	private TypeUtils()
	{
	}

	/** The primitive class of a wrapper class, or null. */
	public static Class<?> getPrimitiveType(Class<?> type)
	{
		// Only the eight wrapper classes map. Void, a primitive class or any other class gives
		// null.
		if (type == Integer.class) return int.class;
		if (type == Long.class) return long.class;
		if (type == Short.class) return short.class;
		if (type == Byte.class) return byte.class;
		if (type == Character.class) return char.class;
		if (type == Boolean.class) return boolean.class;
		if (type == Double.class) return double.class;
		if (type == Float.class) return float.class;
		return null;
	}

	/** True when a value of the first class can be stored where the second is expected (wrappers match their primitives). */
	public static boolean isCompatible(Class<?> valueType, Class<?> targetType)
	{
		// An assignable class is compatible first. Otherwise a wrapper matches only its own
		// primitive: Integer fits int but not long. A primitive valueType never matches its
		// wrapper, so int against Integer is false.
		if (targetType.isAssignableFrom(valueType))
			return true;
		Class<?> primitive = getPrimitiveType(valueType);
		return primitive != null && primitive == targetType;
	}
}
