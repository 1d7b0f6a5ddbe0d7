package com.aspose.email.internal.types;

import com.aspose.email.internal.arrays.ReadRequest;

/**
 * Type objects and the factories of value types' default values (kept by {@link TypeCasts}).
 */
public final class TypeRegistry
{
	private TypeRegistry()
	{
	}

	public static ReadRequest getType(Class<?> type)
	{
		return TypeCasts.typeOf(type);
	}

	/**
	 * Stored in the TypeCasts map; a later registration for the class replaces the earlier one.
	 */
	public static void register(Class<?> type, Object factory)
	{
		TypeCasts.register(type, factory);
	}

	public static void registerFactory(Class<?> type, Object factory)
	{
		TypeCasts.register(type, factory);
	}
}
