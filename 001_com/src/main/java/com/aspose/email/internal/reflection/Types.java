package com.aspose.email.internal.reflection;

import com.aspose.email.internal.lang.TypeInfo;

/** The runtime type of a class. */
public class Types
{
	private Types()
	{
	}

	/**
	 * A new TypeInfo is made on every call. Nothing is cached.
	 */
	public static TypeInfo of(Class<?> type)
	{
		return new TypeInfo(type);
	}
}
