package com.aspose.email.system;

/**
 * Base of the delegate types: a callable object. A single delegate is its own invocation list;
 * the result of its last background call can be read back.
 */
public abstract class Delegate
{
	private volatile Object lastResult;

	protected Delegate()
	{
	}

	public Delegate[] getInvocationList()
	{
		return new Delegate[] { this };
	}

	protected Delegate combineImpl(Delegate delegate)
	{
		throw new com.aspose.email.system.exceptions.MulticastNotSupportedException();
	}

	protected Delegate removeImpl(Delegate delegate)
	{
		return delegate == this ? null : this;
	}

	/** The result of this delegate's last background call. */
	protected Object peekResult()
	{
		return lastResult;
	}

	void pokeResult(Object result)
	{
		lastResult = result;
	}
}
