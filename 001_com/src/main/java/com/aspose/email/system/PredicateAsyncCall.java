package com.aspose.email.system;

import com.aspose.email.internal.async.AsyncResultBase;

/**
 * A background call of a predicate; its answer is kept for endInvoke.
 */
class PredicateAsyncCall<T> extends AsyncResultBase
{
	private final Predicate<T> predicate;
	private final T argument;

	PredicateAsyncCall(Predicate<T> predicate, Delegate asyncDelegate, AsyncCallback callback, Object state, T argument)
	{
		super(asyncDelegate, callback, state);
		this.predicate = predicate;
		this.argument = argument;
	}

	@Override
	public void execute()
	{
		// The answer is boxed and stored on the predicate; a later background call of the same
		// predicate overwrites it.
		predicate.pokeResult(Boolean.valueOf(predicate.invoke(argument)));
	}
}
