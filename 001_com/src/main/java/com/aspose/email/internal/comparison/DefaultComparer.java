/*
 * A shared comparator (getInstance) that puts null before any value and otherwise uses the first
 * value's compareTo: compare(null, "a") is -1 and compare("a", null) is 1.
 */
package com.aspose.email.internal.comparison;

import java.util.Comparator;

/**
 * The default order: nulls first, then the values' own order.
 */
public final class DefaultComparer implements Comparator<Object>
{
	private static final DefaultComparer INSTANCE = new DefaultComparer();

	private DefaultComparer()
	{
	}

	public static DefaultComparer getInstance()
	{
		return INSTANCE;
	}

	@SuppressWarnings("unchecked")
	public int compare(Object a, Object b)
	{
		if (a == b)
			return 0;
		if (a == null)
			return -1;
		if (b == null)
			return 1;
		// a must be Comparable, or a ClassCastException is thrown.
		return ((Comparable<Object>) a).compareTo(b);
	}
}
