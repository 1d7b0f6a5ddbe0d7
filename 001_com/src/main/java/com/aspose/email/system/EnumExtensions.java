package com.aspose.email.system;

/**
 * Names of enumeration values.
 */
public final class EnumExtensions
{
	private EnumExtensions()
	{
	}

	public static String toString(Class<?> t, long value)
	{
		return Enum.getName(t, value);
	}
}
