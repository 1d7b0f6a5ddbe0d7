package com.aspose.email.internal.lookup;

/** Boxing of numeric values into objects (a property value kept as an object). */
public class ValueBoxing
{
	public static Object box(Integer value)
	{
		// A null value stays null; no default is put in its place.
		return value;
	}

	public static Object box(Long value)
	{
		return value;
	}
}
