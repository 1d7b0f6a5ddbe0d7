/*
 * Adapts a connected socket's input and output streams to the Stream API, turning Java
 * IOExceptions into the library's IOException. The socket has no length or position, so those
 * members throw NotSupportedException. Closing marks the stream closed, which turns canRead,
 * canWrite and isDataAvailable false, and closes the socket only when the stream owns it.
 */
package com.aspose.email.internal.net;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * The byte stream of a connected TCP socket (read returns 0 once the peer has closed the connection).
 */
public class NetworkStream extends Stream
{
	private final Socket socket;
	/**
	 * When false, close leaves the socket open for its other users; the one-argument constructor
	 * passes false.
	 */
	private final boolean ownsSocket;
	private final InputStream input;
	private final OutputStream output;
	private int writeTimeout;
	/**
	 * Set once by close; volatile so other threads see it.
	 */
	private volatile boolean closed;

	public NetworkStream(Socket socket, boolean ownsSocket)
	{
		this.socket = socket;
		this.ownsSocket = ownsSocket;
		// Both socket streams are fetched once here, and a failure surfaces at construction.
		try
		{
			this.input = socket.getInputStream();
			this.output = socket.getOutputStream();
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	public NetworkStream(Socket socket)
	{
		this(socket, false);
	}

	/** The socket under the stream. */
	public Socket getSocket()
	{
		return socket;
	}

	/** Whether bytes can be read without waiting. */
	public boolean isDataAvailable()
	{
		try
		{
			return !closed && input.available() > 0;
		}
		catch (IOException e)
		{
			// A failing available() counts as no data.
			return false;
		}
	}

	@Override
	public boolean canRead()
	{
		return !closed;
	}

	@Override
	public boolean canSeek()
	{
		return false;
	}

	@Override
	public boolean canWrite()
	{
		return !closed;
	}

	@Override
	public boolean canTimeout()
	{
		return true;
	}

	@Override
	public long getLength()
	{
		throw new NotSupportedException();
	}

	@Override
	public long getPosition()
	{
		throw new NotSupportedException();
	}

	@Override
	public void setPosition(long value)
	{
		throw new NotSupportedException();
	}

	@Override
	public int getReadTimeout()
	{
		try
		{
			return socket.getSoTimeout();
		}
		catch (IOException e)
		{
			// 0 is reported when the timeout can't be read.
			return 0;
		}
	}

	@Override
	public void setReadTimeout(int value)
	{
		try
		{
			// A negative value becomes 0, which a Java socket takes as no timeout.
			socket.setSoTimeout(value < 0 ? 0 : value);
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public int getWriteTimeout()
	{
		return writeTimeout;
	}

	@Override
	public void setWriteTimeout(int value)
	{
		// a blocking socket write has no timeout of its own; the value is kept for callers that read it back
		writeTimeout = value;
	}

	@Override
	public void flush()
	{
		try
		{
			output.flush();
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public int read(byte[] bytes, int offset, int count)
	{
		// Returns at once instead of blocking for a zero-length read.
		if (count == 0)
		{
			return 0;
		}
		try
		{
			int n = input.read(bytes, offset, count);
			// End of stream (-1) becomes 0, the value callers take as the peer having closed.
			return n < 0 ? 0 : n;
		}
		catch (SocketTimeoutException e)
		{
			// An expired read timeout reaches callers as an IOException, like other read failures.
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public void write(byte[] bytes, int offset, int count)
	{
		try
		{
			output.write(bytes, offset, count);
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public long seek(long offset, int origin)
	{
		throw new NotSupportedException();
	}

	@Override
	public void setLength(long value)
	{
		throw new NotSupportedException();
	}

	@Override
	public void close()
	{
		// The flag makes a second close do nothing to the socket.
		if (!closed)
		{
			closed = true;
			if (ownsSocket)
			{
				try
				{
					socket.close();
				}
				catch (IOException ignored)
				{
				}
			}
		}
		// Runs on every call, even when already closed.
		super.close();
	}
}
