/*
 * Static helpers that forward type lookups and factory registration to TypeCasts, which holds the
 * registered factories.
 */
package com.aspose.email.internal.types;

/**
 * Type objects and value-type factories.
 */
public final class TypeUtils
{
	private TypeUtils()
	{
	}

	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	/**
	 * Registration goes into TypeCasts' shared table, so it is seen through every forwarding class
	 * that reads from it.
	 */
	public static void register(Class<?> type, Object factory)
	{
		TypeCasts.register(type, factory);
	}
}
