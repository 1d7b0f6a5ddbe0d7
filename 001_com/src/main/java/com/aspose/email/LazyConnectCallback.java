/*
 * Runs the deferred connect of a LazyConnectStream when the execution context invokes it, passing
 * the state on unchanged.
 */
package com.aspose.email;

class LazyConnectCallback extends com.aspose.email.internal.threading.ContextCallback
{
	final LazyConnectStream connection;

	LazyConnectCallback(LazyConnectStream connection)
	{
		this.connection = connection;
	}

    @Override
	public void onCompleted(Object state)
	{
		connection.openConnection(state);
	}
}
