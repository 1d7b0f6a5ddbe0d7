/*
 * Adapts a library Comparison delegate to java.util.Comparator for Java sorting; compare returns
 * whatever the delegate's invoke returns.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.Comparison;

import java.util.Comparator;

/**
 * A comparison delegate seen as a Java comparator.
 */
public class ArrayHelper$ComparisonComparator<T> implements Comparator<T>
{
	private final Comparison<T> comparison;

	public ArrayHelper$ComparisonComparator(Comparison<T> comparison)
	{
		this.comparison = comparison;
	}

	public int compare(T x, T y)
	{
		return comparison.invoke(x, y);
	}
}
