package com.aspose.email.internal.reflection;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class Operators
{
	private Operators()
	{
	}

	/**
	 * Gives the type object for a class, exactly as internal.types.TypeCasts.typeOf gives it.
	 */
	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}
}
