package com.aspose.email.internal.enums;

import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.threading.NotSetSentinel;
import com.aspose.email.system.Array;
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
 * Provides a network stream.
 */
public class SocketStream extends Stream implements IDisposable {

    // 1 = read, 2 = write, 3 = read and write
    private int mode;
    private AsyncSocket socket;
    private boolean ownsSocket;
    private boolean readable;
    private boolean writable;
    private boolean disposed = false;

    /**
     * Creates a NetworkStream on the specified Socket.
     *
     * @param oSocket The Socket instance.
     * @param bOwnsSocket true to specify that the NetworkStream owns the Socket; false otherwise.
     * @throws ArgumentNullException if socket is null
     * @throws ArgumentException if the Socket is not a stream-type Socket.
     * @throws IOException if the Socket is not connected.
     */
    public SocketStream(AsyncSocket oSocket, boolean bOwnsSocket) {
        this(oSocket, 3, bOwnsSocket);
    }


    /**
     * Creates a NetworkStream on the specified Socket and then specifies whether the NetworkStream
     * owns the Socket and, subsequently, whether it closes the Socket when it is closed.
     *
     * @param oSocket The Socket instance.
     * @param nMode mode that indicates if the SocketStream supports Reading or writing.
     * @param bOwnsSocket true to specify that the NetworkStream owns the Socket; false otherwise.
     * @throws ArgumentNullException if socket is null
     * @throws ArgumentException if the Socket is not a stream-type Socket.
     * @throws IOException if the Socket is not connected.
     */
    public SocketStream(AsyncSocket oSocket, int nMode, boolean bOwnsSocket) {
        super();
        if (oSocket == null) {
            throw new ArgumentNullException(ErrorStrings.decrypt(""));
        }

        if (oSocket.getSocketType() != 1) {
            throw new ArgumentException(ErrorStrings.decrypt(""), ErrorStrings.decrypt(""));
        }

        if (!oSocket.isConnected()) {
            throw new IOException(ErrorStrings.decrypt(""));
        }

        if (!oSocket.isBlocking()) {
            throw new IOException(ErrorStrings.decrypt(""));
        }

        this.socket = oSocket;
        this.ownsSocket = bOwnsSocket;
        this.mode = nMode;
        this.readable = canRead();
        this.writable = canWrite();
    }

    /**
     * Gets a value that indicates whether the NetworkStream supports reading.
     *
     * @return true if the current SocketStream is readable; otherwise, false. The default is true.
     */
    @Override
    public boolean canRead() {
        return (this.mode == 3 || this.mode == 1);
    }

    /**
     * Gets a value that indicates whether seeking is supported.
     *
     * @return true if the SocketStream supports seeking; otherwise, false.
     */
    @Override
    public boolean canSeek() {
        return false;
    }

    /**
     * Gets a value indicating whether the current stream supports timeouts.
     *
     * @return always true.
     */
    @Override
    public boolean canTimeout() {
        return true;
    }

    /**
     * Gets a value indicating whether the current SocketStream supports writing.
     *
     * @return true if the SocketStream is writable; otherwise, false.
     */
    @Override
    public boolean canWrite() {
        return (this.mode == 3 || this.mode == 2);
    }

    /**
     * Gets the length of the data available on the stream. Always throws a NotSupportedException.
     *
     * @return The length, in bytes, of the data available on the stream.
     * @throws NotSupportedException in all cases.
     */
    @Override
    public long getLength() {
        throw new NotSupportedException();
    }

    /**
     * Gets or sets the current position in the stream. Always throws NotSupportedException.
     *
     * @return The current position in the stream.
     * @throws NotSupportedException in all cases.
     */
    @Override
    public long getPosition() {
        throw new NotSupportedException();
    }

    /**
     * Gets or sets the current position in the stream. Always throws NotSupportedException.
     *
     * @throws NotSupportedException in all cases.
     */
    @Override
    public void setPosition(long value) {
        throw new NotSupportedException();
    }

    /**
     * Gets or sets a value that determines how long the SocketStream will wait to read data before timing out.
     *
     * @return Returns a 32-bit signed integer indicating the number of milliseconds before a read operation times out.
     */
    @Override
    public int getReadTimeout() {
        int rcvTimeout = socket.getRawOption();
        if (rcvTimeout <= 0) {
            return NotSetSentinel.INFINITE;
        }

        return rcvTimeout;
    }

    /**
     * Gets or sets a value that determines how long the SocketStream will wait to read data before timing out.
     *
     * @param timeOutMS Timeout in milliseconds.
     */
    @Override
    public void setReadTimeout(int timeOutMS) {
        if (timeOutMS <= 0 && timeOutMS != NotSetSentinel.INFINITE) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
        }
        socket.setSendBufferSize(timeOutMS);
    }

    /**
     * Gets or sets a value that determines how long the SocketStream will wait to write data before timing out.
     *
     * @return Returns a 32-bit signed integer indicating the number of milliseconds before a WRITE operation times out.
     */
    @Override
    public int getWriteTimeout() {
        int sndTimeout = socket.getReceiveBuffer();
        if (sndTimeout <= 0) {
            return NotSetSentinel.INFINITE;
        }
        return sndTimeout;
    }

    /**
     * Gets or sets a value that determines how long the SocketStream will wait to write data before timing out.
     *
     * @param timeOutMS Timeout in miilliseconds.
     */
    @Override
    public void setWriteTimeout(int timeOutMS) {
        if (timeOutMS <= 0 && timeOutMS != NotSetSentinel.INFINITE) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
        }
        socket.setReceiveBuffer(timeOutMS);
    }

    /**
     * Begins an asynchronous read from a SocketStream.
     *
     * @param buffer buffer
     * @param offset offset
     * @param count count
     * @param callback The ICallback delegate.
     * @param state state
     * @return IAsyncResult
     * @throws ArgumentNullException
     * @throws IOException
     */
    @Override
    public IAsyncResult beginRead(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
        checkNotDisposed();
        if (buffer == null) {
            throw new ArgumentNullException(ErrorStrings.decrypt(""));
        }

        int length = Array.boxing(buffer).getLength();
        if (offset < 0 || offset > length) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decrypt(""));
        }

        if (count < 0 || (offset + count) > length) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decrypt(""));
        }

        AsyncSocket oSocket = this.socket;
        if (oSocket == null) {
            throw new IOException(ErrorStrings.decrypt(""));
        }

        try {
            return oSocket.beginSend(buffer, offset, count, 0, callback, state);
        } catch (RuntimeException ex) {
            throw new IOException(ErrorStrings.decrypt(""), ex);
        }
    }

    /**
     * Begins an asynchronous write to a SocketStream.
     *
     * @param buffer An array of type Byte that contains the data to write to the SocketStream.
     * @param offset The location in buffer from which to start write the data.
     * @param count The number of bytes to write to the SocketStream.
     * @param callback The ICallback delegate.
     * @param state State
     * @return IAsyncResult
     * @throws ArgumentNullException if a buffer is null
     * @throws ArgumentOutOfRangeException if offset and count specifies a range exceeding the buffer.
     * @throws ArgumentOutOfRangeException if offset range is out of bounds.
     * @throws IOException if there was a failure while writing to network resource
     */
    @Override
    public IAsyncResult beginWrite(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
        checkNotDisposed();
        if (buffer == null) {
            throw new ArgumentNullException(ErrorStrings.decrypt(""));
        }

        int length = Array.boxing(buffer).getLength();
        if (offset < 0 || offset > length) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decrypt(""));
        }

        if (count < 0 || (offset + count) > length) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decrypt(""));
        }

        AsyncSocket oSocket = this.socket;
        if (oSocket == null) {
            throw new IOException(ErrorStrings.decrypt(""));
        }

        try {
            return oSocket.beginReceive(buffer, offset, count, 0, callback, state);
        } catch (RuntimeException ex) {
            throw new IOException(ErrorStrings.decrypt(""), ex);
        }
    }

    /**
     * Closes the stream.
     */
    @Override
    protected void finalize() {
        dispose(false);
    }

    /**
     * Dispose managed objects
     */
    @Override
    protected void dispose(boolean nativeResourcesOnly) {

        if (disposed) {
            return;
        }
        disposed = true;
        if (this.ownsSocket) {
            AsyncSocket oSocket = this.socket;
            if (oSocket != null) {
                oSocket.close();
            }
        }
        this.socket = null;
        this.mode = 0;
        // dispose managed objects in case dispose call came from user side and not from GC

        if (nativeResourcesOnly) {
            DisposeHelper.suppressFinalize(this);
        }

    }

    /**
     * Handles the end of an asynchronous read. This method is to be called by the delegate that is passed to a call to
     * the beginRead method.
     *
     * @param result The reference to the pending asynchronous request.
     * @return The number of bytes read from the SocketStream.
     * @throws ArgumentNullException if result is null.
     */
    @Override
    public int endRead(IAsyncResult result) {
        checkNotDisposed();
        if (result == null) {
            throw new ArgumentNullException(EnumNames.decrypt(""));
        }

        AsyncSocket oSocket = this.socket;
        if (oSocket == null) {
            throw new IOException(EnumNames.decrypt(""));
        }

        try {

            return oSocket.endSend(result);
        } catch (RuntimeException ioEx) {
            throw new IOException(EnumNames.decrypt(""), ioEx);
        }
    }

    /**
     * Handles the end of an asynchronous write to a NetworkStream. This method is usually called by the ICallback
     * delegate.
     *
     * @param result The reference to the pending asynchronous request.
     */
    @Override
    public void endWrite(IAsyncResult result) {
        checkNotDisposed();
        if (result == null) {
            throw new ArgumentNullException(EnumNames.decrypt(""));
        }

        AsyncSocket oSocket = this.socket;
        if (oSocket == null) {
            throw new IOException(EnumNames.decrypt(""));
        }

        try {

            oSocket.endReceive(result);

        } catch (RuntimeException ioEx) {
            throw new IOException(EnumNames.decrypt(""), ioEx);
        }
    }

    /**
     * Flushes data from the stream. Has no effect.
     */
    @Override
    public void flush() {
    }

    /**
     * Reads the data from the stream to the buffer.
     *
     * @param buffer byte array to receive data
     * @param offset offset
     * @param count count of bytes to read
     * @return number bytes read
     */
    @Override
    public int read(byte[] buffer, int offset, int count) {
        checkNotDisposed();
        if (buffer == null) {
            throw new ArgumentNullException(ErrorStrings.decrypt(""));
        }

        if (offset < 0 || offset > Array.boxing(buffer).getLength()) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decrypt(""));
        }

        if (count < 0 || (offset + count) > (Array.boxing(buffer).getLength())) {
            throw new ArgumentOutOfRangeException(ErrorStrings.decrypt(""));
        }

        AsyncSocket oSocket = this.socket;
        if (oSocket == null) {
            throw new IOException(ErrorStrings.decrypt(""));
        }
        try {
            return oSocket.send(buffer, offset, count, 0);
        } catch (RuntimeException ex) {
            throw new IOException(ErrorStrings.decrypt(""), ex);
        }
    }

    /**
     * Always throws a NotSupportedException.
     *
     * @param offset A byte offset relative to the origin parameter.
     * @param origin The location to use as the origin for obtaining the new position.
     * @return The new position in the stream.
     * @throws NotSupportedException in all cases.
     */
    @Override
    public long seek(long offset, int origin) {
        throw new NotSupportedException();
    }

    /**
     * Always throws a NotSupportedException.
     *
     * @throws NotSupportedException in all cases.
     */
    @Override
    public void setLength(long length) {
        throw new NotSupportedException();
    }

    /**
     * Writes data to a stream.
     *
     * @param buffer buffer
     * @param offset offset 
     * @param count count
     */
    @Override
    public void write(byte[] buffer, int offset, int count) {
        checkNotDisposed();
        if (buffer == null) {
            throw new ArgumentNullException(StringDecryptor.decrypt(""));
        }

        int length = Array.boxing(buffer).getLength();
        if (offset < 0 || offset > length) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""));
        }

        if (count < 0 || count > (length - offset)) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""));
        }

        AsyncSocket oSocket = this.socket;
        if (oSocket == null) {
            throw new IOException(StringDecryptor.decrypt(""));
        }

        try {
            int actual = 0;
            while (count - actual > 0) {
                actual += oSocket.receive(buffer, offset + actual, count - actual, 0);
            }

        } catch (RuntimeException ex) {
            throw new IOException(StringDecryptor.decrypt(""), ex);
        }
    }

    private void checkNotDisposed() {
        if (this.disposed) {
            throw new ObjectDisposedException(ObjectUtils.getType(this).getName());
        }
    }

}
