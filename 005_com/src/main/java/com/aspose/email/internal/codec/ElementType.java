package com.aspose.email.internal.codec;

/** The element type of an array viewed as bytes: each primitive type and its boxed type. */
public enum ElementType
{
	BOOLEAN(boolean.class), BOOLEAN_OBJECT(Boolean.class),
	BYTE(byte.class), BYTE_OBJECT(Byte.class),
	SHORT(short.class), SHORT_OBJECT(Short.class),
	CHAR(char.class), CHAR_OBJECT(Character.class),
	INT(int.class), INT_OBJECT(Integer.class),
	LONG(long.class), LONG_OBJECT(Long.class),
	FLOAT(float.class), FLOAT_OBJECT(Float.class),
	DOUBLE(double.class), DOUBLE_OBJECT(Double.class);

	private final Class<?> type;

	ElementType(Class<?> type)
	{
		this.type = type;
	}

	/** The element type of the given class, or null when it is none of these. */
	public static ElementType forClass(Class<?> clazz)
	{
		for (ElementType value : values())
		{
			// Class objects are compared by identity, so int.class and Integer.class give
			// different constants. An array class matches none and gives null.
			if (value.type == clazz)
			{
				return value;
			}
		}
		return null;
	}
}
