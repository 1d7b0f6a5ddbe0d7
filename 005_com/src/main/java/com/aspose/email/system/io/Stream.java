/*
 * Defines the abstract byte stream that concrete streams extend, with synchronous read, write and
 * seek left to subclasses. beginRead and beginWrite wrap one operation object each, block on a
 * shared WaitEvent until no other asynchronous operation is in progress, and must be paired with
 * endRead or endWrite, which release the event and decrement a pending-operation counter. When
 * that counter reaches zero the event is closed and discarded, to be recreated lazily by the next
 * begin call. Static helpers and adapters convert between this type and java.io streams.
 */
package com.aspose.email.system.io;

import com.aspose.email.internal.adapters.StreamInputAdapter;
import com.aspose.email.internal.adapters.StreamOutputAdapter;
import com.aspose.email.internal.interop.InputStreamWrapper;
import com.aspose.email.internal.threading.WaitEvent;
import com.aspose.email.internal.util.Disposer;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Stream implements IDisposable {
	/**
	 * One shared instance for all callers.
	 */
	public static Stream Null = new NullStream();

	protected Stream() {
	}

	public abstract boolean canRead();

	public abstract boolean canSeek();

	public boolean canTimeout() {
		return false;
	}

	public abstract boolean canWrite();

	public abstract long getLength();

	public abstract long getPosition();

	public abstract void setPosition(long value);

	@Override
	public void dispose() {
		close();
	}

	/**
	 * Counts as the end of one pending operation, and only when a wait handle exists.
	 */
	protected void dispose(boolean disposing) {
		if (disposing && this.asyncWaitHandle != null) {
			releaseHandleIfIdle(this.pendingOperations.decrementAndGet());
		}
	}

	/**
	 * Runs dispose(true) before notifying Disposer.
	 */
	public void close() {
		dispose(true);
		Disposer.onClose(this);
	}

	/**
	 * Timeouts are unsupported by default: all four accessors throw, matching canTimeout returning
	 * false.
	 */
	public int getReadTimeout() {
		throw new InvalidOperationException(
				StreamReader$StringDecoder.decode(""));
	}

	public void setReadTimeout(int value) {
		throw new InvalidOperationException(
				Messages$StringDecoder.decode(""));
	}

	public int getWriteTimeout() {
		throw new InvalidOperationException(
				Messages$StringDecoder.decode(""));
	}

	public void setWriteTimeout(int value) {
		throw new InvalidOperationException(
				Messages$StringDecoder.decode(""));
	}

	public static Stream _synchronized(Stream stream) {
		return new SynchronizedStream(stream);
	}

	public abstract void flush();

	public abstract int read(byte[] buffer, int offset, int count);

	/**
	 * Fails fast if unreadable; otherwise increments the counter before creating or waiting on the
	 * handle, so a concurrent end call cannot close the handle while this operation still owes an
	 * endRead.
	 */
	public IAsyncResult beginRead(byte[] buffer, int offset, int count,
			AsyncCallback callback, Object state) {
		if (!canRead())
			throw new NotSupportedException(Messages$StringDecoder.decode(""));

		pendingOperations.incrementAndGet();

		AsyncReadOperation asyncRead = new StreamReadOperation(this);

		// Double-checked creation: the lock is taken only while no handle exists, and the second
		// test stops two threads creating two events.
		if (asyncWaitHandle == null) {
			synchronized (this) {
				if (asyncWaitHandle == null) {
					asyncWaitHandle = new WaitEvent(true);
				}
			}
		}

		// Only one asynchronous operation runs at a time.
		asyncWaitHandle.waitOne();

		// A single slot, so endRead must run before another beginRead can store its operation.
		pendingRead = asyncRead;

		return asyncRead.begin(buffer, offset, count, callback, state);
	}

	/**
	 * Checks only that some read is pending, not that asyncResult belongs to it; the finally block
	 * clears the slot, signals the next waiter and drops the counter even when end throws.
	 */
	public int endRead(IAsyncResult asyncResult) {
		if (asyncResult == null)
			throw new ArgumentNullException(StreamReader$StringDecoder.decode(""));

		if (pendingRead == null)
			throw new ArgumentException(StreamReader$StringDecoder.decode(""));

		int result = -1;

		try {
			result = pendingRead.end(asyncResult);
		} finally {
			pendingRead = null;
			asyncWaitHandle.set();

			releaseHandleIfIdle(pendingOperations.decrementAndGet());
		}

		return result;
	}

	/**
	 * Masks to 0–255, so byte -1 returns 255; any read count other than 1, such as 0 at end of
	 * stream, returns -1.
	 */
	public int readByte() {
		byte[] bytes = new byte[1];

		if (read(bytes, 0, 1) == 1) {
			return (int) bytes[0] & 0xFF;
		}

		return -1;
	}

	public abstract long seek(long offset, int origin);

	public abstract void setLength(long value);

	public abstract void write(byte[] buffer, int offset, int count);

	public void writeByte(byte value) {
		byte[] bytes = new byte[1];
		bytes[0] = value;

		write(bytes, 0, 1);
	}

	/**
	 * Same protocol as beginRead, using the write slot and the same wait handle and counter.
	 */
	public IAsyncResult beginWrite(byte[] buffer, int offset, int count,
			AsyncCallback callback, Object state) {
		if (!canWrite())
			throw new NotSupportedException(StreamReader$StringDecoder.decode(""));

		pendingOperations.incrementAndGet();

		AsyncWriteOperation asyncWrite = new StreamWriteOperation(this);

		if (asyncWaitHandle == null) {
			synchronized (this) {
				if (asyncWaitHandle == null) {
					asyncWaitHandle = new WaitEvent(true);
				}
			}
		}

		// Only one asynchronous operation runs at a time.
		asyncWaitHandle.waitOne();

		pendingWrite = asyncWrite;

		return asyncWrite.begin(buffer, offset, count, callback, state);
	}

	public void endWrite(IAsyncResult asyncResult) {
		if (asyncResult == null)
			throw new ArgumentNullException(StreamReader$StringDecoder.decode(""));

		if (pendingWrite == null)
			throw new ArgumentException(StreamReader$StringDecoder.decode(""));

		try {
			pendingWrite.end(asyncResult);
		} finally {
			pendingWrite = null;
			asyncWaitHandle.set();

			releaseHandleIfIdle(pendingOperations.decrementAndGet());
		}
	}

	/**
	 * Closes and discards the handle once the counter reaches 0; the next begin call builds a new
	 * one.
	 */
	private void releaseHandleIfIdle(int pendingOperationId) {
		if (asyncWaitHandle != null && pendingOperationId == 0) {
			asyncWaitHandle.close();
			asyncWaitHandle = null;
		}
	}

	// Java support.
	public OutputStream toOutputStream() {
		return new StreamOutputAdapter(this);
	}

	public InputStream toInputStream() {
		return new StreamInputAdapter(this);
	}

	public InputStream toInputStream(boolean leaveOpen) {
		return new StreamInputAdapter(this, leaveOpen);

	}

	/**
	 * Null input maps to null instead of throwing.
	 */
	public static Stream fromJava(InputStream inputStream) {
		if (inputStream == null)
			return null;

		return InputStreamWrapper.wrap(inputStream);
	}

	public static InputStream toJava(Stream stream) {
		if (stream == null)
			return null;
		return stream.toInputStream();
	}

	public static InputStream toJava(Stream stream, boolean leaveOpen) {
		if (stream == null)
			return null;
		return stream.toInputStream(leaveOpen);
	}
	/**
	 * Counts begun asynchronous operations that have not yet been ended.
	 */
	private AtomicInteger pendingOperations = new AtomicInteger(0);
	private WaitEvent asyncWaitHandle;
	private AsyncReadOperation pendingRead;
	private AsyncWriteOperation pendingWrite;
}
