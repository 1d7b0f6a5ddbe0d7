package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * A background call of a template routine (TemplateRoutine.beginInvoke); its answer is kept for endInvoke.
 */
class TemplateRoutineAsyncCall extends com.aspose.email.internal.async.AsyncResultBase
{
	private final TemplateRoutine routine;
	private final Object[] args;

	TemplateRoutineAsyncCall(TemplateRoutine routine, Delegate asyncDelegate, AsyncCallback callback, Object state, Object[] args)
	{
		super(asyncDelegate, callback, state);
		this.routine = routine;
		this.args = args;
	}

	@Override
	public void execute()
	{
		routine.keepResult(routine.invoke(args));
	}
}
