package com.aspose.email.internal.util;

/**
 * Object equality as .NET's Object.Equals / Object.ReferenceEquals.
 */
public class ObjectEquality
{
	/** True when both are null or a.equals(b). */
	public static boolean areEqual(Object a, Object b)
	{
		// a == b covers both being null. Otherwise a's equals decides, so for an asymmetric equals
		// the argument order matters.
		return a == b || (a != null && a.equals(b));
	}

	public static boolean equals(Object a, Object b)
	{
		return areEqual(a, b);
	}

	/** Object.Equals(a, b): both null, or a.equals(b) (arrays by reference). */
	public static boolean equal(Object a, Object b)
	{
		return areEqual(a, b);
	}

	public static boolean referenceEquals(Object a, Object b)
	{
		return a == b;
	}
}
