/*
 * Exposes three string operations (ordering, equality and hashing) as both a Java Comparator and
 * the library's equality comparer, casting every argument to String. Subclasses supply the string
 * rules. All three factory methods return the same shared instance, which compares by character
 * code without regard to case.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.collections.generic.IGenericEqualityComparer;

import java.util.Comparator;

/**
 * Compares strings, tests them for equality and hashes them by one rule; the shared instances compare
 * by character code without regard to case.
 */
@SuppressWarnings("rawtypes")
public abstract class FloatInfChecker implements Comparator, IGenericEqualityComparer
{
	private static final FloatInfChecker ORDINAL_IGNORE_CASE = new FloatInfChecker()
	{
		@Override
		public int compareStrings(String a, String b)
		{
			if (a == b) return 0;
			// Null sorts before any non-null string.
			if (a == null) return -1;
			if (b == null) return 1;
			// Upper-casing with Locale.ROOT makes the result independent of the default locale, so
			// "a" and "A" compare as 0.
			return a.toUpperCase(java.util.Locale.ROOT).compareTo(b.toUpperCase(java.util.Locale.ROOT));
		}

		@Override
		public boolean equalStrings(String a, String b)
		{
			return a == null ? b == null : a.equalsIgnoreCase(b);
		}

		@Override
		public int hashString(String s)
		{
			// Hashes the same upper-cased form the comparison uses, so "abc" and "ABC" get one
			// hash; a null string throws NullPointerException here.
			return s.toUpperCase(java.util.Locale.ROOT).hashCode();
		}
	};

	protected FloatInfChecker()
	{
	}

	public abstract int compareStrings(String a, String b);

	public abstract boolean equalStrings(String a, String b);

	public abstract int hashString(String s);

	public int compare(Object x, Object y)
	{
		return compareStrings((String) x, (String) y);
	}

	public boolean equals(Object x, Object y)
	{
		return equalStrings((String) x, (String) y);
	}

	public int hashCode(Object obj)
	{
		return hashString((String) obj);
	}

	public static FloatInfChecker getComparer()
	{
		return ORDINAL_IGNORE_CASE;
	}

	public static FloatInfChecker getInstance()
	{
		return ORDINAL_IGNORE_CASE;
	}

	public static FloatInfChecker stringComparer()
	{
		return ORDINAL_IGNORE_CASE;
	}
}
