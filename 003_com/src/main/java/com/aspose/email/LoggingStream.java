/*
 * Wraps another stream and records the traffic that passes through it. Each synchronous write,
 * each beginWrite and each synchronous read decodes its bytes as ASCII text. That text is appended
 * to an optional text builder and written to the connection logger as a log entry. Every other
 * member forwards straight to the wrapped stream, including beginRead and endRead, so those calls
 * record nothing.
 */
package com.aspose.email;

import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

/**
 * Stream wrapper that logs the data written to and read from the base stream
 */
class LoggingStream extends Stream
{
    /**
     * Base stream
     */
    private Stream baseStream;
    
    /**
     * Receives a copy of the logged text, may be null
     */
    private TextBuilder hashCalculator;
    
    /**
     * Logger to log communication
     */
    private ConnectionLogger logger;
    
    /**
     * Initializes the instance of the LoggingStream class
     * 
     * @param baseStream Base stream to communicate
     * @param hashCalculator Instance receiving a copy of the logged text
     * @param logger Logger of communications
     */
    public LoggingStream(Stream baseStream, TextBuilder hashCalculator, ConnectionLogger logger)
    {
    	// The logger is used without a null check in logData, so it must be non-null for any read
    	// or write to succeed.
    	this.baseStream = baseStream;
    	this.hashCalculator = hashCalculator;
    	this.logger = logger;
    }
    
    /**
     * Logs a data packet
     * 
     * @param data Data packet
     * @param offset Packet offset
     * @param count Size of packet
     */
    private void logData(byte[] data, int offset, int count)
    {
    	// The bytes are decoded as ASCII, one character per byte, so the logged text has exactly
    	// count characters.
    	String strData = Encoding.getAscii().getString(data, offset, count);
    	
    	// The text builder is optional; when it is null, the data only goes to the logger.
    	if (this.hashCalculator != null)
    	{
    		this.hashCalculator.append(strData);
    	}
    	
    	// Each read or write call produces one log entry, however many bytes it carries.
    	LogEntry entry = new LogEntry(strData);
    	this.logger.writeLine(entry);
    }
    
    @Override
    public boolean canRead()
    {
        return this.baseStream.canRead();
    }
    
    @Override
    public boolean canSeek()
    {
        return this.baseStream.canSeek();
    }
    
    @Override
    public boolean canWrite()
    {
        return this.baseStream.canWrite();
    }
    
    @Override
    public boolean canTimeout()
    {
        return this.baseStream.canTimeout();
    }
    
    @Override
    public int getReadTimeout()
    {
        return this.baseStream.getReadTimeout();
    }

    @Override
    public void setReadTimeout(int value)
    {
    	this.baseStream.setReadTimeout(value);
    }

    @Override
    public int getWriteTimeout()
    {
        return this.baseStream.getWriteTimeout();
    }

    @Override
    public long getLength()
    {
        return this.baseStream.getLength();
    }

    @Override
    public long getPosition()
    {
    	return this.baseStream.getPosition();
    }

    @Override
    public void setPosition(long value)
    {
        this.baseStream.setPosition(value);
    }

    @Override
    public long seek(long offset, int origin)
    {
        return this.baseStream.seek(offset, origin);
    }

    @Override
    public void close()
    {
        this.baseStream.close();
    }

    @Override
    public void write(byte[] buffer, int offset, int count)
    {
    	// Logging runs before the base write, so the data is recorded even if the base stream then
    	// throws.
    	logData(buffer, offset, count);
        this.baseStream.write(buffer, offset, count);
    }

    @Override
    public IAsyncResult beginWrite(byte[] buffer, int offset, int count,
            AsyncCallback callback, Object state)
    {
    	// The data is logged when the asynchronous write starts, not when endWrite completes it.
    	logData(buffer, offset, count);
        return this.baseStream.beginWrite(buffer, offset, count, callback, state);
    }

    @Override
    public void endWrite(IAsyncResult asyncResult)
    {
        this.baseStream.endWrite(asyncResult);
    }

    @Override
    public int read(byte[] buffer, int offset, int count)
    {
        // The base stream may return fewer bytes than requested.
        int result = this.baseStream.read(buffer, offset, count);
        // The result is logged, not count, so only the bytes actually filled are recorded; a
        // request for 100 bytes that yields 40 logs 40 characters.
        logData(buffer, offset, result);
        return result;
    }

    @Override
    public IAsyncResult beginRead(byte[] buffer, int offset, int count,
            AsyncCallback callback, Object state)
    {
        // Asynchronous reads go straight through without logging.
        return this.baseStream.beginRead(buffer, offset, count, callback, state);
    }

    @Override
    public int endRead(IAsyncResult asyncResult)
    {
        return this.baseStream.endRead(asyncResult);
    }

    @Override
    public void flush()
    {
        this.baseStream.flush();
    }

    @Override
    public void setLength(long value)
    {
    	this.baseStream.setLength(value);
    }
}
