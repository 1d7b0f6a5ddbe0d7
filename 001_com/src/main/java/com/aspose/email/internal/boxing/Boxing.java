package com.aspose.email.internal.boxing;

/** Boxes a value as an object. */
public class Boxing
{
	public static Object box(Integer value)
	{
		// The value is already an Integer object, so it is returned as it is and null stays null.
		return value;
	}
}
