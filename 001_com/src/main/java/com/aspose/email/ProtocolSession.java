/*
 * Base for a protocol session over a Channel. It registers auth handlers by name, takes a session
 * id from its ConnectionManager owner, and routes async work by runtime type to either an
 * AsyncWorker or its TaskQueue. Reads and writes go through the channel under separate locks, and
 * when a logger exists each transfer is logged with session id, protocol, direction and time.
 * Subclasses supply the protocol name, initialization and connect. dispose tears down the
 * dispatcher, worker and channel only while the session is not yet closed, then marks it closed.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.Stream;

abstract class ProtocolSession implements IDisposable {

    private final int sessionId;

    /**
     * Filled only in the constructor, keyed by each handler's getName().
     */
    final private Dictionary<String, AuthMethod2> authHandlers = new Dictionary<String, AuthMethod2>();

    private final ConnectionManager owner;

    public ConnectionManager getOwner() {
        return owner;
    }

    private final TaskQueue dispatcher;

    public TaskQueue getDispatcher() {
        return dispatcher;
    }

    private final Logger_2 logger;
    private final int timeout;

    public int getTimeout() {
        return timeout;
    }

    public AsyncWorker getAuxStream() {
        return auxWorker;
    }

    /**
     * Starts null, and closeChannel sets it back to null after disposing it. The read, write and
     * flush methods dereference it directly, so they need an assigned channel.
     */
    protected volatile Channel channel;

    /**
     * readLock guards writeChunk, isReady and readBytes; writeLock guards writeAndLog,
     * writeLabeledRange, flush and the channel teardown in dispose.
     */
    protected final Object readLock = new Object();
    protected final Object writeLock = new Object();

    /**
     * Volatile, and also read and written under stateLock by isClosed and setClosed.
     */
    private volatile boolean closed;
    private final Object stateLock = new Object();
    public boolean isClosed() {
        synchronized (stateLock) {
            return closed;
        }
    }

    public void setClosed(boolean value) {
        synchronized (stateLock) {
            closed = value;
        }
    }

    /**
     * Defaults to an empty array rather than null; the setter stores the given reference as is.
     */
    private volatile String[] tags = new String[0];

    public String[] getTags() {
        return tags;
    }

    protected volatile AsyncWorker auxWorker;

    public void setTags(String[] value) {
        tags = value;
    }

    protected ProtocolSession(ConnectionManager sessionHandler, AuthMethod2[] handlers, Logger_2 l, int timeout) {
        this.dispatcher = new TaskQueue(this);
        this.owner = sessionHandler;
        // owner was assigned on the line above, so this call uses it; a null sessionHandler would
        // throw NullPointerException here.
        this.sessionId = getOwner().nextSessionId();
        // A null handlers array leaves the dictionary empty.
        if (handlers != null) {
            for (AuthMethod2 handler : handlers) {
                this.authHandlers.addItem(handler.getName(), handler);
            }
        }

        this.logger = l;
        this.timeout = timeout;
    }

    public Dictionary<String, AuthMethod2> getHandlers() {
        return authHandlers;
    }

    public com.aspose.email.internal.connection.ConnectionSettings getConnectionSettings() {
        return getOwner().getConnectionSettings();
    }

    public int getSessionId() {
        return sessionId;
    }

    /**
     * AsyncOperationBase instances go to the aux worker and DelegateResult instances to the
     * dispatcher; null or any other type throws AsposeException.
     */
    public void send(final AsyncResultBase e) {
        if (e == null) {
            throw new AsposeException(ErrorMessages.getText(""));
        } else if (TypeCasts.isInstance(e, AsyncOperationBase.class)) {
            getAuxStream().add((AsyncOperationBase) e);
        } else if (TypeCasts.isInstance(e, DelegateResult.class)) {
            getDispatcher().enqueue((DelegateResult) e);
        } else {
            throw new AsposeException(ErrorMessages.getText(""));
        }
    }

    /**
     * Mirror of send: removes the item from the same place send would have added it, and rejects
     * null or other types the same way.
     */
    public void receive(AsyncResultBase e) {
        if (e == null) {
            throw new AsposeException(ESearchOptions$MapiMessageParseException.decrypt(""));
        } else if (TypeCasts.isInstance(e, AsyncOperationBase.class)) {
            getAuxStream().remove((AsyncOperationBase) e);
        } else if (TypeCasts.isInstance(e, DelegateResult.class)) {
            getDispatcher().dequeue((DelegateResult) e);
        } else {
            throw new AsposeException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }
    }

    /**
     * Builds a channel with TimeSpan.MaxValue and attaches this session to it. On failure it
     * disposes the partly built channel and rethrows, wrapping non-runtime throwables in
     * RuntimeException. The result is returned, not stored in the channel field.
     */
    public Channel openChannel(final SocketConnector endpoint, int pulse) {
        Channel result = null;
        try {
            result = new Channel(endpoint, TimeSpan.MaxValue.Clone(), false);
            result.attach(this, null);
            return result;
        } catch (Throwable th) {
            if (result != null) {
                (result).dispose();
            }

            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new RuntimeException(th);
            }
        }
    }

    public void writeChunk(byte[] buffer, int offset, int count) {
        synchronized(readLock) {
            {
                channel.writeChunk(buffer, offset, count);
            }
        }
    }

    public boolean isReady() {
        synchronized (readLock) {
            return channel.isReady();
        }
    }

    public int read(byte[] buffer) {
        return readBytes(buffer, 0, buffer.length);
    }

    /**
     * Readiness is sampled before the read. The received bytes are logged, with a direction flag
     * of true, only if the channel was not ready at that moment.
     */
    public int readBytes(byte[] buffer, int offset, int count) {
        synchronized (readLock) {

            boolean ready = channel.isReady();
            int readCount = channel.read(buffer, offset, count);
            if (!ready) {
                logRange(true, buffer, offset, readCount);
            }

            return readCount;


        }
    }

    public void write(byte[] buffer) {
        writeAndLog(buffer, 0, buffer.length);
    }

    public void writeLabeled(byte[] buffer, String label) {
        writeLabeledRange(buffer, 0, buffer.length, label);
    }

    /**
     * Writing and logging share one writeLock section, so log order matches write order across
     * threads.
     */
    public void writeAndLog(byte[] buffer, int offset, int count) {
        synchronized (writeLock) {
            channel.write(buffer, offset, count);
            logRange(false, buffer, offset, count);
        }
    }

    /**
     * Logs the label text instead of the written bytes.
     */
    public void writeLabeledRange(byte[] buffer, int offset, int count, String label) {
        synchronized (writeLock) {
            channel.write(buffer, offset, count);
            logText(false, label);
        }
    }

    /**
     * Copies the stream in 32768-byte chunks until read returns 0 or less. Each chunk takes
     * writeLock separately, so other writers can interleave between chunks.
     */
    public void writeStream(Stream stream) {
        byte[] buffer = new byte[32768];
        int count = 0;
        while ((count = stream.read(buffer, 0, buffer.length)) > 0) {
            writeAndLog(buffer, 0, count);
        }
    }

    protected void logMessage(String text) {
        logText(false, text);
    }

    /**
     * Copies only the logged slice into a new array; for example, offset 10 and count 5 copy
     * buffer[10] through buffer[14].
     */
    protected void logRange(boolean outgoing, byte[] buffer, int offset, int count) {
        if (logger == null) {
            return;
        }

        byte[] data = new byte[count];
        Array.copy(Array.boxing(buffer), offset, Array.boxing(data), 0, count);
        logBytes(outgoing, data);
    }

    protected void logBytes(boolean outgoing, byte[] data) {
        if (logger == null) {
            return;
        }

        Dictionary<String, String> messageInfo = new Dictionary<String, String>();
        messageInfo.addItem(LogFieldNames.SESSION_ID,
                Int32Parser.toString(getSessionId()));
        messageInfo.addItem(LogFieldNames.PROTOCOL, getProtocolName());
        messageInfo.addItem(LogFieldNames.DIRECTION,
                outgoing ? ResourceDecoder.decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[]{}));
        // The timestamp is taken when the entry is built, at logging time.
        messageInfo.addItem(LogFieldNames.TIME,
                DateTime.getNow().toString());
        LogEntry e = null;
        e = new LogEntry(data, messageInfo);
        logger.writeLine(e);
    }

    protected void logText(boolean outgoing, String text) {
        if (logger == null) {
            return;
        }

        Dictionary<String, String> messageInfo = new Dictionary<String, String>();
        messageInfo.addItem(LogFieldNames.SESSION_ID,
                Int32Parser.toString(getSessionId()));
        messageInfo.addItem(LogFieldNames.PROTOCOL, getProtocolName());
        messageInfo.addItem(LogFieldNames.DIRECTION,
                outgoing ? ResourceDecoder.decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[]{}));
        messageInfo.addItem(LogFieldNames.TIME,
                DateTime.getNow().toString());
        LogEntry e = null;
        e = new LogEntry(text, messageInfo);
        logger.writeLine(e);
    }

    protected abstract String getProtocolName();

    public void flush() {
        synchronized (writeLock) {
            channel.flush();
        }
    }

    protected abstract void initialize(String[] tags);

    public abstract void connect(String host, int port);

    /**
     * Exceptions from dispose are ignored so the field is still reset to null.
     */
    protected void closeChannel() {
        if (channel != null) {
            try {
                (channel).dispose();
            } catch (Throwable ignored) {
            }
            channel = null;
        }
    }

    /**
     * Teardown runs only if the session is not closed. Each step swallows its own failure so the
     * later steps still run, and setClosed(true) runs after the teardown. Runtime exceptions
     * thrown anywhere else here are ignored.
     */
    public void dispose() {
        try {
            if (!isClosed()) {
                {
                    try {
                        (dispatcher).dispose();
                    } catch (Throwable ignored) {
                    }
                    ;
                    try {
                        if (auxWorker != null) {
                            (auxWorker).dispose();
                        }
                    } catch (Throwable ignored) {
                    }
                    ;
                    // Held so that no write is in progress while the channel is disposed.
                    synchronized (writeLock) {
                        closeChannel();
                    }
                }
            }

            setClosed(true);
        } catch (RuntimeException ignored) {
        }
    }
}
