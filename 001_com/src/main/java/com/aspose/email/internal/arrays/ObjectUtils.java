/*
 * Answers equality, identity and type questions about objects, with several aliases routed to the
 * same few checks. Value equality first tests for the same reference, then calls equals on the
 * first argument, so a null first argument matches only null. Type lookups go through
 * TypeCasts.typeOfValue.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.types.TypeCasts;

/**
 * Equality and type helpers on objects.
 */
public final class ObjectUtils
{
	private ObjectUtils()
	{
	}

	/** Equality by equals; null equals only null. */
	public static boolean areEqual(Object a, Object b)
	{
		// When a is not null, only a.equals decides the result, and b's equals is never consulted.
		return a == b || (a != null && a.equals(b));
	}

	/** Object.Equals(a, b): both null, or a.equals(b). */
	public static boolean equals(Object a, Object b)
	{
		return a == b || (a != null && a.equals(b));
	}

	public static boolean equal(Object a, Object b)
	{
		return areEqual(a, b);
	}

	public static boolean equalsValues(Object a, Object b)
	{
		return areEqual(a, b);
	}

	public static boolean valuesEqual(Object a, Object b)
	{
		return areEqual(a, b);
	}

	public static boolean a(Object a, Object b)
	{
		return areEqual(a, b);
	}

	/** Identity. */
	public static boolean referenceEquals(Object a, Object b)
	{
		return a == b;
	}

	public static boolean refEquals(Object a, Object b)
	{
		return a == b;
	}

	public static boolean b(Object a, Object b)
	{
		return a == b;
	}

	/** The type object of a value's class. */
	public static ReadRequest getType(Object value)
	{
		return TypeCasts.typeOfValue(value);
	}

	public static ReadRequest typeOf(Object value)
	{
		return TypeCasts.typeOfValue(value);
	}

	public static ReadRequest classOf(Object value)
	{
		return TypeCasts.typeOfValue(value);
	}

	public static String getTypeName(Object value)
	{
		// A null value gives null rather than a type name.
		return value == null ? null : TypeCasts.typeOfValue(value).getName();
	}

	public static String stringify(Object value)
	{
		// A null value yields null, not the text "null".
		return value == null ? null : value.toString();
	}
}
