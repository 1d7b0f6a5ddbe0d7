/*
 * Adapts a Comparison delegate to java.util.Comparator, forwarding each compare call to the
 * delegate's invoke and returning its result unchanged.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Comparison;

import java.util.Comparator;

/**
 * A comparison delegate seen as a Java comparator.
 */
public class ComparisonAdapter<T> implements Comparator<T>
{
	private final Comparison<T> comparison;

	public ComparisonAdapter(Object owner, Comparison<T> comparison)
	{
		this.comparison = comparison;
	}

	public int compare(T x, T y)
	{
		return comparison.invoke(x, y);
	}
}
