package com.aspose.email.system;

/**
 * A test on one value.
 */
public abstract class Predicate<T> extends MulticastDelegate
{
	public abstract boolean invoke(T obj);
}
