package com.aspose.email.system;

/**
 * An operation on one value.
 */
public abstract class Action<T> extends MulticastDelegate
{
	public abstract void invoke(T obj);
}
