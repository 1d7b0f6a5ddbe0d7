package com.aspose.email.internal.casting;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	private TypeCasts()
	{
	}

	/**
	 * castAs and as make the same call; asType uses a different method of the target class.
	 */
	public static <T> T castAs(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	/** The value as the type, or null where it is not one (C# "as"). */
	public static <T> T asType(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.asType(value, type);
	}

	public static boolean isType(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	/**
	 * isType, is and isInstance all make the same isInstance call.
	 */
	public static boolean is(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static boolean isInstance(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	/**
	 * Returns the value itself; primitive arguments arrive here already boxed by the compiler.
	 */
	public static Object wrap(Object value)
	{
		return value;
	}

	public static <T> T to(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static <T> T as(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	/**
	 * castArray makes the same call as to, with no array-specific handling here.
	 */
	public static <T> T castArray(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}
}
