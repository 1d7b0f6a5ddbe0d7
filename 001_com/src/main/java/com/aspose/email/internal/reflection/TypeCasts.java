package com.aspose.email.internal.reflection;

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
	 * Gives the same result as typeOf.
	 */
	public static com.aspose.email.internal.arrays.ReadRequest a(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	/** The type object of the element type of an array to build (as typeOf). */
	public static com.aspose.email.internal.arrays.ReadRequest arrayType(Class<?> type)
	{
		return typeOf(type);
	}

	/**
	 * a, arrayType and typeOf all hand off to internal.types.TypeCasts.typeOf.
	 */
	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}
}
