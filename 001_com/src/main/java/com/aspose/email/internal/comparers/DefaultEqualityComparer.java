package com.aspose.email.internal.comparers;

import com.aspose.email.system.collections.generic.IGenericEqualityComparer;

/**
 * Equality by the values' own equals and hashCode; null equals only null.
 */
public class DefaultEqualityComparer<T> implements IGenericEqualityComparer<T>
{
	public boolean equals(T x, T y)
	{
		// Null equals only null; hashCode gives 0 for null, so equal values hash alike.
		return x == null ? y == null : x.equals(y);
	}

	public int hashCode(T obj)
	{
		return obj == null ? 0 : obj.hashCode();
	}
}
