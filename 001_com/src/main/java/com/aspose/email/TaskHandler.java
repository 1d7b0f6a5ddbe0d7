/*
 * Casts any DelegateResult to AsyncTaskRunner, throwing ClassCastException if it is not one, and
 * forwards to an overridable no-op handle.
 */
package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class TaskHandler extends MulticastDelegate
{
	public void handle(DelegateResult task)
	{
		handle((AsyncTaskRunner) task);
	}

	public void handle(AsyncTaskRunner runner)
	{
	}
}
