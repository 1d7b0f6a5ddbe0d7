package com.aspose.email;

import java.util.Comparator;

/**
 * A comparator that orders Long values by their low 32 bits read as
 * unsigned numbers.
 */

class UnsignedLongComparator implements Comparator
{
	public static Comparator<Long> getInstance()
	{
		return new UnsignedLongComparator();
	}

	public int compareUnsigned(Long lhsBoxed, Long rhsBoxed)
	{
		long lhs = lhsBoxed.longValue() & 0xFFFFFFFFL;
		long rhs = rhsBoxed.longValue() & 0xFFFFFFFFL;

		return (lhs > rhs) ? 1
				: (lhs < rhs) ? -1 : 0;
	}

	@Override
    public int compare(Object lhs, Object rhs)
	{
		return compareUnsigned((Long) lhs, (Long) rhs);
	}
}
