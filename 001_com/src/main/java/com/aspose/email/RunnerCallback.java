/*
 * Worker callback that hands its received value to the runner's private loop through the static
 * dispatch method.
 */
package com.aspose.email;

class RunnerCallback extends ValueDelegate<Object>
{
	RunnerCallback(final BackgroundTaskRunner runner)
	{
		super();
		owner = runner;
	}

	/** @param value {Object} */
	@Override
	public void handle(Object value)
	{
		BackgroundTaskRunner.dispatchRunLoop(owner, value);
	}

	final BackgroundTaskRunner owner;
}
