package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/**
 * Writes the body of a multipart entity (RFC 2046): each child part starts with a "--boundary" line, then
 * its headers, an empty line and its content; {@link #run()} ends the body with the closing "--boundary--" line.
 * A child takes its content stream with {@link #openStream()} and closes it when done.
 */
class MessageWriter extends ResponseWriterBase
{
    private static final byte[] DASHES = new byte[] { 45, 45 };

    private final Stream baseStream;
    private final byte[] boundaryBytes;
    private final Logger_2 logger;
    private final ByteBuilder lineBuffer = new ByteBuilder();
    private final EventHandler closeHandler;
    /**
     * Line ending of every boundary and header line; writeBody replaces it and readBody returns
     * it.
     */
    private byte[] newLine = new byte[] { 13, 10 };
    private Stream activeStream;
    /**
     * True once the current part's boundary line is buffered, so further headers join the same
     * part.
     */
    private boolean partStarted;
    private boolean closed;

    MessageWriter(Stream stream, String boundary, Logger_2 logger)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }

        if (boundary == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }

        this.baseStream = stream;
        // The boundary is encoded to ASCII once and reused for every delimiter.
        this.boundaryBytes = Encoding.getAscii().getBytes(boundary);
        this.logger = logger;
        // Given to each content stream, so closing it ends the part through onChildClosed.
        this.closeHandler = new ForwardingEventHandler(this);
    }

    @Override
    Logger_2 getLogger()
    {
        return logger;
    }

    /**
     * Takes the header encoding of the writer of the enclosing entity.
     */
    void writeHeaders(Encoding value)
    {
        setResponseData(value);
    }

    // starts the next part with its boundary line (a part whose content stream was left open ends here: an encoding
    // stream around it flushes it without closing it)
    private void startPart()
    {
        if (closed)
        {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }

        if (activeStream != null)
        {
            onChildClosed(activeStream, null);
        }

        if (!partStarted)
        {
            // The delimiter starts with a line break: boundary "b" gives CRLF, "--b", CRLF.
            lineBuffer.append(newLine);
            lineBuffer.append(DASHES);
            lineBuffer.append(boundaryBytes);
            lineBuffer.append(newLine);
            partStarted = true;
        }
    }

    @Override
    void writeHeader(String key, String value)
    {
        if (key == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }

        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }

        startPart();
        lineBuffer.append(key);
        // Bytes 58 and 32 are the ASCII colon and space between header name and value.
        lineBuffer.append(new byte[] { 58, 32 });
        lineBuffer.append(value);
        lineBuffer.append(newLine);
    }

    @Override
    void writeHeaders(HeaderCollection headers)
    {
        if (headers == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }

        Iterator keys = headers.getKeys().iterator();
        while (keys.hasNext())
        {
            String key = (String) keys.next();
            String[] values = headers.getValues(key);
            if (values != null)
            {
                for (String value : values)
                {
                    writeHeader(key, value);
                }
            }
        }
    }

    /**
     * Ends the headers of the current part (empty line) and hands back the stream its content is written to.
     */
    @Override
    Stream openStream()
    {
        startPart();
        // The empty line ends the headers; buffered lines are written before the stream is handed
        // out, so content follows them.
        lineBuffer.append(newLine);
        flushBuffer();
        activeStream = new NotifyingStream(baseStream, closeHandler);
        return activeStream;
    }

    /**
     * The content stream of a part was closed: the next header or stream starts a new part.
     */
    void onChildClosed(Object sender, EventArgs e)
    {
        // Only the current content stream ends the part; closing an older stream changes nothing.
        if (activeStream == sender)
        {
            activeStream.flush();
            activeStream = null;
            partStarted = false;
        }
    }

    @Override
    byte[] readBody()
    {
        return newLine;
    }

    @Override
    void writeBody(byte[] data)
    {
        // Null keeps the current line ending.
        if (data != null)
        {
            newLine = data;
        }
    }

    /**
     * Writes the closing boundary line.
     */
    @Override
    void run()
    {
        // A second call writes nothing, so the closing delimiter appears once; a later header or
        // stream throws.
        if (closed)
        {
            return;
        }

        if (activeStream != null)
        {
            onChildClosed(activeStream, null);
        }

        // Closing delimiter: CRLF, "--", boundary, "--", CRLF.
        lineBuffer.append(newLine);
        lineBuffer.append(DASHES);
        lineBuffer.append(boundaryBytes);
        lineBuffer.append(DASHES);
        lineBuffer.append(newLine);
        flushBuffer();
        closed = true;
    }

    void flushBuffer()
    {
        if (lineBuffer.length() > 0)
        {
            // Only the filled length is written, then the buffer is emptied so no line is written
            // twice.
            baseStream.write(lineBuffer.getBuffer(), 0, lineBuffer.length());
            lineBuffer.clear();
        }
    }
}
