package com.aspose.email.internal.interop;

/** Boxing of a numeric value into an object (e.g. an argument of a formatted message). */
public class ValueBox
{
	public static Object wrap(Integer value)
	{
		// Returns the same Integer. Null passes through unchanged.
		return value;
	}
}
