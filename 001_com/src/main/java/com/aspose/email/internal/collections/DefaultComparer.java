package com.aspose.email.internal.collections;

import java.util.Comparator;

/** The comparer used where none is given: natural order of Comparable values, null first. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DefaultComparer implements Comparator
{
	public static final DefaultComparer INSTANCE = new DefaultComparer();

	@Override
	public int compare(Object a, Object b)
	{
		// Null sorts first; non-null values must be Comparable, or the cast there throws
		// ClassCastException.
		return com.aspose.email.internal.comparison.Comparers.defaultComparer.compare(a, b);
	}
}
