/*
 * Work item queued by the runner's dispose; when signalled it closes the runner's pump.
 */
package com.aspose.email;

class SignalResetAction extends com.aspose.email.internal.threading.WorkItem
{
	SignalResetAction(final BackgroundTaskRunner runner)
	{
		super();
		owner = runner;
	}

	/** @param s {Object} */
	@Override
	public void onSignal(Object s)
	{
		owner.pump.close();
	}

	final BackgroundTaskRunner owner;
}
