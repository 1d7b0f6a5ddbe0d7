package com.aspose.email.system;

/**
 * Base class of the types that are copied by value.
 */
public abstract class ValueType<T> implements Cloneable
{
	public abstract void CloneTo(T that);

	public abstract T Clone();

	@Override
	public Object clone()
	{
		// Java's clone is routed to the typed Clone, so it never throws
		// CloneNotSupportedException.
		return Clone();
	}
}
