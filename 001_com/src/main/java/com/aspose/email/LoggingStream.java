/*
 * Wraps another Stream and forwards every call to it, copying the data that passes through write,
 * beginWrite and read into logs. Each logged buffer is decoded as UTF-8 text. That text is
 * appended to the optional AccessControlTarget sink and always written to the Logger_2 as a
 * LogEntry. Seeking, length, timeouts, flushing and closing go straight to the inner stream
 * without any logging.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

class LoggingStream extends Stream {
    public LoggingStream(Stream stream, AccessControlTarget secureLogger, Logger_2 logger) {
        innerStream = stream;
        logSink = secureLogger;
        this.logger = logger;
    }

    /**
     * Decodes count bytes starting at offset. A null logSink is skipped, but the logger is used on
     * every call.
     */
    private void logData(byte[] buffer, int offset, int count) {
        String data = Encoding.getUtf8().getString(buffer, offset, count);
        if (logSink != null) {
            logSink.append(data);
        }

        LogEntry entry = new LogEntry(data);
        logger.writeLine(entry);
    }

    private Stream innerStream;
    private AccessControlTarget logSink;
    private Logger_2 logger;

    @Override
    public boolean canRead() {
        return innerStream.canRead();
    }

    @Override
    public boolean canSeek() {
        return innerStream.canSeek();
    }

    @Override
    public boolean canWrite() {
        return innerStream.canWrite();
    }

    @Override
    public boolean canTimeout() {
        return innerStream.canTimeout();
    }

    @Override
    public int getReadTimeout() {
        return innerStream.getReadTimeout();
    }

    @Override
    public void setReadTimeout(int readTimeout) {
        innerStream.setReadTimeout(readTimeout);
    }

    @Override
    public int getWriteTimeout() {
        return innerStream.getWriteTimeout();
    }

    @Override
    public long getLength() {
        return innerStream.getLength();
    }

    @Override
    public long getPosition() {
        return innerStream.getPosition();
    }

    @Override
    public void setPosition(long value) {
        innerStream.setPosition(value);
    }

    @Override
    public long seek(long i, int seekOrigin) {
        return innerStream.seek(i, seekOrigin);
    }

    @Override
    public void close() {
        innerStream.close();
    }

    /**
     * Logging happens before the inner write, so the data is logged even if that write then
     * throws.
     */
    @Override
    public void write(byte[] bytes, int i, int i1) {
        logData(bytes, i, i1);
        innerStream.write(bytes, i, i1);
    }

    @Override
    public IAsyncResult beginWrite(byte[] bytes, int i, int i1, AsyncCallback asyncCallback, Object o) {
        logData(bytes, i, i1);
        return innerStream.beginWrite(bytes, i, i1, asyncCallback, o);
    }

    @Override
    public void endWrite(IAsyncResult iAsyncResult) {
        innerStream.endWrite(iAsyncResult);
    }

    /**
     * The inner read's return value is used as the count, so only the bytes actually read are
     * logged.
     */
    @Override
    public int read(byte[] bytes, int i, int i1) {
        int res = innerStream.read(bytes, i, i1);
        logData(bytes, i, res);
        return res;
    }

    /**
     * Asynchronous reads pass through without logging, unlike beginWrite.
     */
    @Override
    public IAsyncResult beginRead(byte[] bytes, int i, int i1, AsyncCallback asyncCallback, Object o) {
        return innerStream.beginRead(bytes, i, i1, asyncCallback, o);
    }

    @Override
    public int endRead(IAsyncResult iAsyncResult) {
        return innerStream.endRead(iAsyncResult);
    }

    @Override
    public void flush() {
        innerStream.flush();
    }

    @Override
    public void setLength(long l) {
        innerStream.setLength(l);
    }
}
