package com.aspose.email.internal.arrays;

import com.aspose.email.system.DateTime;

/**
 * The kind of a boxed value (the .NET TypeCode), with the Java class that holds it; OBJECT for any other class.
 */
public enum TypeCode
{
	/**
	 * Declaration order fixes ordinal(). Values are wrapper classes, so primitives match through
	 * their boxed types.
	 */
	OBJECT(Object.class),
	BOOLEAN(Boolean.class),
	CHAR(Character.class),
	BYTE(Byte.class),
	INT16(Short.class),
	INT32(Integer.class),
	INT64(Long.class),
	SINGLE(Float.class),
	DOUBLE(Double.class),
	DECIMAL(Decimal.class),
	DATE_TIME(DateTime.class),
	STRING(String.class);

	/** The Java class of the values of this kind. */
	public final Class<?> javaType;

	TypeCode(Class<?> javaType)
	{
		this.javaType = javaType;
	}
}
