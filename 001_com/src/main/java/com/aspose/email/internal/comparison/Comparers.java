package com.aspose.email.internal.comparison;

import java.util.Comparator;

/** Comparers used where the caller gives none. */
public class Comparers
{
	/** Natural order of Comparable values; null sorts first. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static final Comparator defaultComparer = new Comparator()
	{
		@Override
		public int compare(Object a, Object b)
		{
			// The same reference, two nulls included, is equal without calling compareTo.
			if (a == b)
			{
				return 0;
			}
			if (a == null)
			{
				return -1;
			}
			if (b == null)
			{
				return 1;
			}
			// A non-Comparable a throws ClassCastException; a's own compareTo decides, so mixed
			// types may throw too.
			return ((Comparable)a).compareTo(b);
		}
	};
}
