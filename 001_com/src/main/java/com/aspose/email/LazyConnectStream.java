/*
 * Wraps a connection stream that connects only on first use: read, write, beginRead and beginWrite
 * each call ensureConnected before handing off to the base class. The connect runs under a lock
 * with a second check, so threads racing on first use connect once. When an execution context was
 * supplied, the connect runs inside a copy of it through LazyConnectCallback. close also closes
 * the inner stream when it is an OwnedStream.
 */
package com.aspose.email;

class LazyConnectStream extends com.aspose.email.internal.net.ConnectionStream
{
	public LazyConnectStream(String connectionName, com.aspose.email.system.io.Stream rawStream, com.aspose.email.internal.sockets.TcpSettings tcpSettings, com.aspose.email.SocketConnector controller, Object state, com.aspose.email.internal.threading.ExecutionContext callback, com.aspose.email.internal.net.ConnectionAdapter adapter)
	{
		// A supplied adapter is used as is; otherwise controller creates one from state, so
		// controller is needed only when adapter is null.
		super(rawStream, false, (adapter == null) ? controller.createAdapter(null, state) : adapter);
		this.connectionName = connectionName;
		this.connectionSettings = tcpSettings;
		this.callbackTarget = callback;
		this.lock = new Object();
	}

	@Override
	public int read(byte[] destination, int offset, int count)
	{
		ensureConnected();
		return super.read(destination, offset, count);
	}

	@Override
	public void write(byte[] destination, int offset, int count)
	{
		ensureConnected();
		super.write(destination, offset, count);
	}


	@Override
	public com.aspose.email.system.IAsyncResult beginRead(byte[] destination, int offset, int count, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		ensureConnected();
		return super.beginRead(destination, offset, count, callback, state);
	}

	@Override
	public com.aspose.email.system.IAsyncResult beginWrite(byte[] source, int offset, int count, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		ensureConnected();
		return super.beginWrite(source, offset, count, callback, state);
	}

	void openConnection(Object state)
	{
            // state is not used; the connect always gets the stored name and settings with the
            // fixed arguments 240 and false.
            connect(connectionName, connectionSettings, 240, false);
	}

	// Connects on first use; runs the connect in the captured context when one is set.
	private void ensureConnected()
	{
		// Fast path without taking the lock once connected.
		if (isConnected())
		{
			return;
		}
		synchronized (lock)
		{
			// Checked again under the lock, because another thread may have connected while this
			// one waited.
			if (isConnected())
			{
				return;
			}
			if (callbackTarget != null)
			{
				// The connect runs on a copy of the captured context, through a callback that
				// calls openConnection.
				com.aspose.email.internal.threading.ExecutionContext.run(callbackTarget.createCopy(), new LazyConnectCallback(this), null);
			}
			else
			{
				openConnection(null);
			}
		}
	}

	private String connectionName;
	private com.aspose.email.internal.sockets.TcpSettings connectionSettings;
	private com.aspose.email.internal.threading.ExecutionContext callbackTarget;
	private Object lock;

    @Override
    public void close()
    {
        final com.aspose.email.system.io.Stream stream = getInnerStream();
        if (stream != null && (Object) stream instanceof com.aspose.email.internal.enums.OwnedStream)
        {
            stream.close();
        }

        super.close();
    }
}
