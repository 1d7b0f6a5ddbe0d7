package com.aspose.email;

import com.aspose.email.internal.net.NetworkStream;
import com.aspose.email.internal.net.TcpClient;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.io.Stream;

/**
 * The transport of a protocol session: a TCP connection to the session's endpoint whose stream can be
 * replaced by a wrapping stream (TLS) once the connection is up. Reads and writes go to the current stream.
 */
class Channel extends Stream
{
	private final SocketConnector endpoint;
	private final TcpClient client = new TcpClient();
	private final TimeSpan idleTimeout = new TimeSpan();
	private Stream stream;
	private ProtocolSession session;
	private Object state;
	private int readTimeout;
	private int writeTimeout;
	private volatile boolean disposed;
	private byte[] pending = new byte[0];

	/**
	 * Opens the connection to the endpoint.
	 *
	 * @param endpoint The host and port to connect to.
	 * @param idleTimeout How long the connection may stay idle.
	 * @param deferred Whether the connection is opened by the first read or write instead of now.
	 */
	Channel(SocketConnector endpoint, TimeSpan idleTimeout, boolean deferred)
	{
		this.endpoint = endpoint;
		idleTimeout.CloneTo(this.idleTimeout);
		if (!deferred)
		{
			open();
		}
	}

	private void open()
	{
		client.connect(endpoint.getHost(), endpoint.getPort());
		stream = client.getStream();
		applyTimeouts();
	}

	private Stream current()
	{
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(getClass().getName());
		}
		if (stream == null)
		{
			open();
		}
		return stream;
	}

	/** Binds the channel to the session that uses it. */
	void attach(ProtocolSession session, Object state)
	{
		this.session = session;
		this.state = state;
	}

	ProtocolSession getSession()
	{
		return session;
	}

	SocketConnector getEndpoint()
	{
		return endpoint;
	}

	/** The stream reads and writes go to. */
	Stream getStream()
	{
		return current();
	}

	/** Replaces the stream reads and writes go to (e.g. by a TLS stream over the current one). */
	void setStream(Stream value)
	{
		stream = value;
		applyTimeouts();
	}

	/** Puts the given wrapping stream in place of the current one and returns it. */
	Stream createAdapter(Stream adapter)
	{
		setStream(adapter);
		return adapter;
	}

	/** Whether the endpoint's address should be resolved again before the next connection. */
	boolean isResolveExpired()
	{
		return endpoint.isResolveExpired();
	}

	/** Sets the read and write timeouts kept by the channel on its current stream. */
	void applyTimeouts()
	{
		if (stream != null && stream.canTimeout())
		{
			if (readTimeout != 0)
			{
				stream.setReadTimeout(readTimeout);
			}
			if (writeTimeout != 0)
			{
				stream.setWriteTimeout(writeTimeout);
			}
		}
	}

	/** Whether bytes wait to be read. */
	boolean isReady()
	{
		Stream s = stream;
		return pending.length > 0 || s instanceof NetworkStream && ((NetworkStream) s).isDataAvailable();
	}

	/** Gives back a block that was read but not used: the next reads return it before the stream's bytes. */
	void writeChunk(byte[] buffer, int offset, int count)
	{
		byte[] joined = new byte[count + pending.length];
		System.arraycopy(buffer, offset, joined, 0, count);
		System.arraycopy(pending, 0, joined, count, pending.length);
		pending = joined;
	}

	@Override
	public boolean canRead()
	{
		return !disposed;
	}

	@Override
	public boolean canSeek()
	{
		return false;
	}

	@Override
	public boolean canWrite()
	{
		return !disposed;
	}

	@Override
	public boolean canTimeout()
	{
		return true;
	}

	@Override
	public long getLength()
	{
		throw new com.aspose.email.system.exceptions.NotSupportedException();
	}

	@Override
	public long getPosition()
	{
		throw new com.aspose.email.system.exceptions.NotSupportedException();
	}

	@Override
	public void setPosition(long value)
	{
		throw new com.aspose.email.system.exceptions.NotSupportedException();
	}

	@Override
	public int getReadTimeout()
	{
		return readTimeout;
	}

	@Override
	public void setReadTimeout(int value)
	{
		readTimeout = value;
		applyTimeouts();
	}

	@Override
	public int getWriteTimeout()
	{
		return writeTimeout;
	}

	@Override
	public void setWriteTimeout(int value)
	{
		writeTimeout = value;
		applyTimeouts();
	}

	@Override
	public void flush()
	{
		current().flush();
	}

	@Override
	public int read(byte[] buffer, int offset, int count)
	{
		if (pending.length > 0)
		{
			int n = Math.min(count, pending.length);
			System.arraycopy(pending, 0, buffer, offset, n);
			pending = java.util.Arrays.copyOfRange(pending, n, pending.length);
			return n;
		}
		return current().read(buffer, offset, count);
	}

	@Override
	public void write(byte[] buffer, int offset, int count)
	{
		current().write(buffer, offset, count);
	}

	@Override
	public long seek(long offset, int origin)
	{
		throw new com.aspose.email.system.exceptions.NotSupportedException();
	}

	@Override
	public void setLength(long value)
	{
		throw new com.aspose.email.system.exceptions.NotSupportedException();
	}

	@Override
	public void close()
	{
		if (!disposed)
		{
			disposed = true;
			try
			{
				if (stream != null && !(stream instanceof NetworkStream))
				{
					stream.close();
				}
			}
			finally
			{
				stream = null;
				client.close();
			}
		}
		super.close();
	}
}
