package com.aspose.email.system;

/**
 * Base of the delegate types: a callable object. A single delegate is its own invocation list;
 * the result of its last background call can be read back.
 */
public abstract class Delegate
{
	/**
	 * Volatile, so a result stored by the background thread is seen by the thread that reads it.
	 */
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
		// A single delegate cannot be combined with another.
		throw new com.aspose.email.system.exceptions.MulticastNotSupportedException();
	}

	protected Delegate removeImpl(Delegate delegate)
	{
		// Removing the delegate itself leaves nothing (null); removing any other delegate leaves
		// this one unchanged.
		return delegate == this ? null : this;
	}

	/** The result of this delegate's last background call. */
	protected Object peekResult()
	{
		return lastResult;
	}

	/**
	 * Same as pushResult, but reachable only from this package.
	 */
	void pokeResult(Object result)
	{
		lastResult = result;
	}

	/** Keeps the result of a background call, read back by peekResult. */
	public void pushResult(Object result)
	{
		lastResult = result;
	}

	// out/ref arguments of the last background call
	private volatile Object[] outRefParams;

	/** Keeps the out/ref arguments of a background call, read back by peekOutRefParam. */
	public void pushOutRefParams(Object[] params)
	{
		outRefParams = params;
	}

	/** The out/ref argument at the index from this delegate's last background call. */
	protected Object peekOutRefParam(int index)
	{
		// Read once, so a concurrent push cannot swap the array between the null test and the
		// index; null before any call.
		Object[] params = outRefParams;
		return params == null ? null : params[index];
	}
}
