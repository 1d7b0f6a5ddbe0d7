/*
 * Captures an action and its single argument so the async base can run execute later, which calls
 * the action with that argument.
 */
package com.aspose.email.system;

import com.aspose.email.internal.async.AsyncResultBase;

/**
 * A background call of an action.
 */
class ActionAsyncState<T> extends AsyncResultBase
{
	private final Action<T> action;
	private final T argument;

	ActionAsyncState(Action<T> action, Delegate asyncDelegate, AsyncCallback callback, Object state, T argument)
	{
		super(asyncDelegate, callback, state);
		this.action = action;
		this.argument = argument;
	}

	@Override
	public void execute()
	{
		action.invoke(argument);
	}
}
