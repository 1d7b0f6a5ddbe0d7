/*
 * Hands type-object lookups to TypeCasts.typeOf and returns its result unchanged.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.types.TypeCasts;

/**
 * Type objects of classes.
 */
public final class TypeHelper
{
	private TypeHelper()
	{
	}

	public static ReadRequest typeOf(Class<?> type)
	{
		return TypeCasts.typeOf(type);
	}
}
