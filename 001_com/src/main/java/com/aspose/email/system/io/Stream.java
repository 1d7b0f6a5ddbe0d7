package com.aspose.email.system.io;

import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.adapters.InputStreamAdapter;
import com.aspose.email.internal.adapters.OutputStreamAdapter;
import com.aspose.email.internal.helpers.ActionRunner;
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

/// <summary>
/// Provides a generic view of a sequence of bytes. This is an abstract class API reference for derived classes.
/// </summary>
public abstract class Stream implements IDisposable
{
    private AtomicInteger pendingOperations = new AtomicInteger(0);
    private ManualResetEvent asyncEvent;
    private ReadOperation readOperation;
    private WriteOperation writeOperation;

    /// <summary>
    /// No-op stream.
    /// </summary>
    public static Stream Null = new NullStream();

    protected Stream()
    {
    }

    /// <summary>
    /// Gets a value indicating whether the current stream supports reading.
    /// </summary>
    public abstract boolean canRead();

    /// <summary>
    /// Gets a value indicating whether the current stream supports seeking.
    /// </summary>
    public abstract boolean canSeek();

    /// <summary>
    /// Gets a value indicating whether the current stream supports writing.
    /// </summary>
    public abstract boolean canWrite();

    /// <summary>
    /// Gets the length in bytes of the stream.
    /// </summary>
    public abstract long getLength();

    /// <summary>
    /// Gets or sets the position within the current stream.
    /// </summary>
    public abstract long getPosition();

    public abstract void setPosition(long value);

    /// <summary>
    /// Gets a value that determines whether the current stream can time out.
    /// </summary>
    public boolean canTimeout()
    {
        return false;
    }

    /// <summary>
    /// Closes the current stream and releases any resources associated with it.
    /// </summary>
    @Override
    public void dispose()
    {
        close();
    }

    protected void dispose(boolean disposing)
    {
        if (disposing)
        {
            if (asyncEvent != null)
            {
                int pending = pendingOperations.decrementAndGet();
                releaseAsyncEvent(pending);
            }
        }
    }

    public void close()
    {
        dispose(true);
        DisposeHelper.dispose(this);
    }

    /// <summary>
    /// Gets or sets a value, in miliseconds, that determines how long the stream will attempt to read before timing out.
    /// </summary>
    public int getReadTimeout()
    {
        throw new InvalidOperationException(ExceptionMessages.get(""));
    }

    public void setReadTimeout(int value)
    {
        throw new InvalidOperationException(StreamMessages.get(""));
    }

    /// <summary>
    /// Gets or sets a value, in miliseconds, that determines how long the stream will attempt to write before timing out.
    /// </summary>
    public int getWriteTimeout()
    {
        throw new InvalidOperationException(StreamMessages.get(""));
    }

    public void setWriteTimeout(int value)
    {
        throw new InvalidOperationException(ExceptionMessages.get(""));
    }

    /// <summary>
    /// Creates a thread-safe (i.e., synchronized) wrapper around the specified <see cref="T:com.aspose.email.system.io.Stream"/> object.
    /// </summary>
    public static Stream _synchronized(Stream stream)
    {
        return new SynchronizedStream(stream);
    }

    /// <summary>
    /// When overridden in a derived class, clears all buffers for this stream and causes any buffered data to be written to the underlying device.
    /// </summary>
    public abstract void flush();

    /// <summary>
    /// When overridden in a derived class, reads a sequence of bytes from the current stream and advances the position within the stream by the number of bytes read.
    /// </summary>
    public abstract int read(byte[] bytes, int offset, int count);

    /// <summary>
    /// Begins an asynchronous read operation.
    /// </summary>
    public IAsyncResult beginRead(byte[] buffer, int offset, int count, AsyncCallback callback, Object state)
    {
        if (!canRead())
            throw new NotSupportedException(MessageText.get(""));

        pendingOperations.incrementAndGet();
        ReadOperation operation = new DefaultReadOperation(this);

        if (asyncEvent == null)
        {
            synchronized (this)
            {
                if (asyncEvent == null)
                    asyncEvent = new ManualResetEvent(true);
            }
        }

        asyncEvent.waitOne();
        readOperation = operation;

        return operation.begin(buffer, offset, count, callback, state);
    }

    /// <summary>
    /// Ends an asynchronous read operation.
    /// </summary>
    public int endRead(IAsyncResult asyncResult)
    {
        if (asyncResult == null)
            throw new ArgumentNullException(ExceptionMessages.get(""));

        if (readOperation == null)
            throw new ArgumentException(ExceptionMessages.get(""));

        int n = -1;
        try
        {
            n = readOperation.end(asyncResult);
            return n;
        }
        finally
        {
            readOperation = null;
            asyncEvent.set();
            int pending = pendingOperations.decrementAndGet();
            releaseAsyncEvent(pending);
        }
    }

    /// <summary>
    /// Reads a byte from a stream.
    /// </summary>
    public int readByte()
    {
        int result = -1;
        byte[] one = new byte[1];

        if (read(one, 0, 1) == 1)
            result = (one[0] & 0xFF);

        return result;
    }

    /// <summary>
    /// When overridden in a derived class, sets the position within the current stream.
    /// </summary>
    public abstract long seek(long offset, int origin);

    /// <summary>
    /// When overridden in a derived class, sets the length of the current stream.
    /// </summary>
    public abstract void setLength(long value);

    /// <summary>
    /// When overridden in a derived class, writes a sequence of bytes to the current stream and advances the current position within this stream by the number of bytes written.
    /// </summary>
    public abstract void write(byte[] bytes, int offset, int count);

    /// <summary>
    /// Writes a byte to a stream.
    /// </summary>
    public void writeByte(byte value)
    {
        byte[] one = new byte[1];
        one[0] = value;

        write(one, 0, 1);
    }

    /// <summary>
    /// Begins an asynchronous write operation.
    /// </summary>
    public IAsyncResult beginWrite(byte[] buffer, int offset, int count, AsyncCallback callback, Object state)
    {
        if (!canWrite())
            throw new NotSupportedException(ExceptionMessages.get(""));

        pendingOperations.incrementAndGet();
        WriteOperation operation = new DefaultWriteOperation(this);

        if (asyncEvent == null)
        {
            synchronized (this)
            {
                if (asyncEvent == null)
                    asyncEvent = new ManualResetEvent(true);
            }
        }

        asyncEvent.waitOne();
        writeOperation = operation;

        return operation.begin(buffer, offset, count, callback, state);
    }

    /// <summary>
    /// Ends an asynchronous write operation.
    /// </summary>
    public void endWrite(IAsyncResult asyncResult)
    {
        if (asyncResult == null)
            throw new ArgumentNullException(ExceptionMessages.get(""));
        if (writeOperation == null)
            throw new ArgumentException(ExceptionMessages.get(""));

        try
        {
            writeOperation.end(asyncResult);
        }
        finally
        {
            writeOperation = null;
            asyncEvent.set();
            int pending = pendingOperations.decrementAndGet();
            releaseAsyncEvent(pending);
        }
    }

    // Closes and drops the async event once no asynchronous operation is pending.
    private void releaseAsyncEvent(int pending)
    {
        if (asyncEvent != null && pending == 0)
        {
            asyncEvent.close();
            asyncEvent = null;
        }
    }

    /// <summary>
    /// Converts this stream to an OutputStream to be used with Java API.
    /// </summary>
    public OutputStream toOutputStream()
    {
        return new OutputStreamAdapter(this);
    }

    /// <summary>
    /// Converts this stream to an InputStream to be used with Java API.
    /// </summary>
    public InputStream toInputStream()
    {
        return new InputStreamAdapter(this);
    }

    /// <summary>
    /// Converts this stream to an InputStream to be used with Java API.
    /// </summary>
    /// <param name="leaveOpen">Whether original stream shouldn't be closed implicitly.</param>
    public InputStream toInputStream(boolean leaveOpen)
    {
        return new InputStreamAdapter(this, leaveOpen);
    }

    /// <summary>
    /// Create an instance of Stream implementation builded over the InputStream API.
    /// </summary>
    /// <param name="original">The original stream.</param>
    /// <returns>Stream implementation.</returns>
    public static Stream fromJava(InputStream original)
    {
        if (original == null)
        {
            return null;
        }
        return ActionRunner.fromInputStream(original);
    }

    /// <summary>
    /// Create an instance of InputStream implementation builded over the Stream API.
    /// </summary>
    /// <param name="original">The original stream.</param>
    /// <returns>InputStream implementation.</returns>
    public static InputStream toJava(Stream original)
    {
        if (original == null)
        {
            return null;
        }
        return original.toInputStream();
    }

    /// <summary>
    /// Create an instance of InputStream implementation builded over the Stream API.
    /// </summary>
    /// <param name="original">The original stream</param>
    /// <param name="leaveOpen">Whether original stream shouldn't be closed implicitly</param>
    /// <returns>InputStream</returns>
    public static InputStream toJava(Stream original, boolean leaveOpen)
    {
        if (original == null)
        {
            return null;
        }
        return original.toInputStream(leaveOpen);
    }
}
