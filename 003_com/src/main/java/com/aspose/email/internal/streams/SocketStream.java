/*
 * Adapts a connected, blocking socket handle to the Stream API, passing synchronous and
 * asynchronous reads and writes straight to the handle and wrapping any RuntimeException it throws
 * in an IOException that keeps the original as its cause. The constructor checks the handle and
 * fixes the access mode, from which canRead and canWrite are derived. Seeking, length and position
 * are unsupported. Disposal releases the handle, closing it only when the stream owns it. After
 * that, read, write and the begin/end methods throw ObjectDisposedException.
 */
package com.aspose.email.internal.streams;

import com.aspose.email.internal.compat.GarbageCollector;
import com.aspose.email.internal.reflection.Types;
import com.aspose.email.internal.threading.Timeout;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

/**
 * Stream that reads from and writes to a connected socket handle.
 */
public class SocketStream extends Stream implements IDisposable
{
	/**
	 * Set to null by dispose, so each I/O method copies it into a local and throws IOException if
	 * that copy is null.
	 */
	private SocketHandle handle;
	/**
	 * Decides whether dispose closes the handle or leaves it open for whoever lent it.
	 */
	private boolean ownsHandle;
	/**
	 * 1 means read-only, 2 write-only and 3 both, as decoded by canRead and canWrite; dispose sets
	 * it to 0, so both then return false.
	 */
	private int access;
	private boolean readable;
	private boolean writeable;
	/**
	 * Makes dispose run its cleanup at most once and makes ensureNotDisposed throw.
	 */
	private boolean disposed;

	public SocketStream(SocketHandle socketHandle, boolean ownsHandle)
	{
		// Access 3 makes the stream both readable and writable.
		this(socketHandle, 3/* read and write */, ownsHandle);
	}

	public SocketStream(SocketHandle socketHandle, int access, boolean ownsHandle)
	{
		// Checks run in order: null, socket type 1, connected, then blocking; the first that fails
		// throws before any field is assigned.
		if (socketHandle == null) {
			throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
		}
		if (socketHandle.getSocketType() != 1) {
			throw new ArgumentException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
		}
		if (!socketHandle.isConnected()) {
			throw new IOException(com.aspose.email.MessageDecoder.decode(""));
		}
		if (!socketHandle.isBlocking()) {
			throw new IOException(com.aspose.email.MessageDecoder.decode(""));
		}
		handle = socketHandle;
		this.ownsHandle = ownsHandle;
		this.access = access;
		// Must follow the access assignment, because canRead and canWrite read that field.
		readable = canRead();
		writeable = canWrite();
	}

	@Override
	public boolean canRead()
	{
		return (access == 3) || (access == 1);
	}

	@Override
	public boolean canSeek()
	{
		return false;
	}

	@Override
	public boolean canTimeout()
	{
		return true;
	}

	@Override
	public boolean canWrite()
	{
		return (access == 3) || (access == 2);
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
		// A receive timeout of zero or less is reported as Timeout.INFINITE; for example 0 gives
		// INFINITE and 5000 gives 5000.
		int result = handle.getReceiveTimeout();
		if (result <= 0)
		{
			return Timeout.INFINITE;
		}
		else
		{
			return result;
		}
	}

	@Override
	public void setReadTimeout(int value)
	{
		// Only positive values or exactly Timeout.INFINITE pass, so 0 is rejected.
		if ((value <= 0) && (value != Timeout.INFINITE)) 
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
		}
		handle.setReceiveTimeout(value);
	}

	@Override
	public int getWriteTimeout()
	{
		int result = handle.getSendTimeout();
		if (result <= 0)
		{
			return Timeout.INFINITE;
		}
		else
		{
			return result;
		}
	}

	@Override
	public void setWriteTimeout(int value)
	{
		// Same rule as setReadTimeout: positive or Timeout.INFINITE only.
		if ((value <= 0) && (value != Timeout.INFINITE))
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
		}
		handle.setSendTimeout(value);
	}

	@Override
	public IAsyncResult beginRead(byte[] buffer, int offset, int count, AsyncCallback callback, Object state)
	{
		ensureNotDisposed();
		if (buffer == null)
		{
			throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
		}
		// offset may equal buffer.length, which selects an empty range at the end.
		if ((offset < 0) || (offset > buffer.length))
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
		}
		// With a 10-byte buffer and offset 8, count 2 passes and count 3 is rejected.
		if ((count < 0) || ((offset + count) > buffer.length))
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
		}

		// Reading the field once means the null check and the call use the same reference, even if
		// dispose clears the field in between.
		SocketHandle socketHandle = handle;
		if (socketHandle == null)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""));
		}
		try
		{
			// The returned IAsyncResult must later be passed to endRead to collect the byte count.
			return socketHandle.beginReceive(buffer, offset, count, 0, callback, state);
		}
		catch (RuntimeException socketExp)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""),
					socketExp);
		}
	}

	@Override
	public IAsyncResult beginWrite(byte[] buffer, int offset, int count, AsyncCallback callback, Object state)
	{
		ensureNotDisposed();
		if (buffer == null)
		{
			throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
		}
		if ((offset < 0) || (offset > buffer.length))
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
		}
		if ((count < 0) || ((offset + count) > buffer.length))
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
		}

		SocketHandle socketHandle = handle;
		if (socketHandle == null)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""));
		}
		try
		{
			// The returned IAsyncResult must later be passed to endWrite to finish the send.
			return socketHandle.beginSend(buffer, offset, count, 0, callback, state);
		}
		catch (RuntimeException socketExp)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""),
					socketExp);
		}
	}

	@Override
	protected void finalize()
	{
		// Passes false, so suppressFinalize is skipped during finalization.
		dispose(false);
	}

	@Override
	protected void dispose(boolean disposing)
	{
		if (this.disposed)
		{
			return;
		}
		this.disposed = true;
		// A borrowed handle is left open; only an owned one is closed.
		if (this.ownsHandle && (this.handle != null))
		{
			this.handle.close();
		}
		this.handle = null;
		this.access = 0;
		// After an explicit dispose the finalizer is suppressed, because the cleanup has already
		// run.
		if (disposing)
		{
			GarbageCollector.suppressFinalize(this);
		}
	}

	@Override
	public int endRead(IAsyncResult asyncResult)
	{
		ensureNotDisposed();
		if (asyncResult == null)
		{
			throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
		}
		SocketHandle socketHandle = handle;
		if (socketHandle == null)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""));
		}
		try
		{
			// Returns the count the handle reports for the finished receive.
			return socketHandle.endReceive(asyncResult);
		}
		catch (RuntimeException socketExp)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""),
					socketExp);
		}
	}

	@Override
	public void endWrite(IAsyncResult asyncResult)
	{
		ensureNotDisposed();
		if (asyncResult == null)
		{
			throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
		}
		SocketHandle socketHandle = handle;
		if (socketHandle == null)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""));
		}
		try
		{
			socketHandle.endSend(asyncResult);
		}
		catch (RuntimeException socketExp)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""),
					socketExp);
		}
	}

	/**
	 * Bytes go to the socket as soon as they are written; this class holds no buffer to flush.
	 */
	@Override
	public void flush()
	{
	}

	@Override
	public int read(byte[] buffer, int offset, int count)
	{
		ensureNotDisposed();
		if (buffer == null)
		{
			throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
		}
		if ((offset < 0) || (offset > buffer.length)) {
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
		}
		if ((count < 0) || ((offset + count) > buffer.length)) {
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
		}

		SocketHandle socketHandle = handle;
		if (socketHandle == null)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""));
		}
		try
		{
			// Returns whatever receive reports, which may be fewer bytes than count.
			return socketHandle.receive(buffer, offset, count, 0);
		}
		catch (RuntimeException socketExp)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""),
					socketExp);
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
	public void write(byte[] buffer, int offset, int count)
	{
		ensureNotDisposed();
		if (buffer == null)
		{
			throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
		}
		if ((offset < 0) || (offset > buffer.length))
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
		}
		// Written as count > length - offset, which cannot overflow the way offset + count can
		// when count is very large.
		if ((count < 0) || (count > (buffer.length - offset)))
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
		}

		int numBytesSent = 0;

		SocketHandle socketHandle = handle;
		if (socketHandle == null)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""));
		}
		try
		{
			// send until the whole range has been written
			while ((count - numBytesSent) > 0)
			{
				// A send may take only part of the range, so each pass resumes after the bytes
				// already sent; for example, with count 100 and a first send of 60, the next call
				// starts at offset + 60 with 40 bytes.
				numBytesSent += socketHandle.send(buffer, offset + numBytesSent, count - numBytesSent, 0);
			}
		}
		catch (RuntimeException socketExp)
		{
			throw new IOException(com.aspose.email.MessageDecoder.decode(""),
					socketExp);
		}
	}

	private void ensureNotDisposed()
	{
		if (this.disposed)
		{
			// The exception message is the runtime type's name.
			throw new ObjectDisposedException(Types.getType(this).getName());
		}
	}
}
