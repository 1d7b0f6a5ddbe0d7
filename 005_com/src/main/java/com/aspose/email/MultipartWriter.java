/*
 * Writes a multipart body to an output stream. Headers and boundary lines first collect in an
 * in-memory byte buffer, and flushBuffer copies them to the output and to the optional logger. For
 * each part, callers write headers, then open exactly one body stream through openStream or
 * openBodyStream, write to it and close it. That stream is a NotifyingStream over an optional
 * encoder, and closeHandler is handed to it. close appends the closing delimiter, flushes and
 * closes the output.
 */
package com.aspose.email;

import com.aspose.email.internal.diagnostics.Preconditions;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

class MultipartWriter extends MimeWriter
{
    @Override
    TextLogger getLogger()
	{
		return logger;
	}

	private TextLogger logger = null;
    /**
     * Default line length for the two shorter constructors; the full constructor rejects anything
     * below 40.
     */
    static int MAX_LINE_LENGTH = 78;
    static byte[] DASHES = new byte[] { '-', '-' };
    static byte[] CRLF = new byte[] { '\r', '\n' };

    private EventHandler closeHandler;
    private byte[] boundary;
    private int lineLength;
    private Stream output;
    /**
     * While true, the next writePreamble emits an opening boundary. The one-argument constructor
     * clears it, so its first part gets no boundary line, while onStreamClosed sets it again so
     * each later part does.
     */
    private boolean firstPart = true;
    /**
     * Holds header and boundary bytes until flushBuffer. Body bytes bypass it and go straight to
     * the output through the part stream.
     */
    private ByteAccumulator buffer = new ByteAccumulator();
    private boolean streamOpen;
    private String preamble;
    private Stream stream;

    MultipartWriter(Stream output)
    {
        // Delegates with the default line length and no preamble. It then clears firstPart, which
        // the delegated constructor left true.
        this(output,ByteArrayStrings.decodeString(new byte[]{}), null, MAX_LINE_LENGTH);

        firstPart = false;
    }

    MultipartWriter(Stream output, String boundary,TextLogger textLogger)
    {
        this(output, boundary, null, MAX_LINE_LENGTH);
		this.logger = textLogger;
    }

    MultipartWriter(Stream output, String boundary, String preamble, int lineLength)
    {
        if (output == null)
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (boundary == null)
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (lineLength < 40)
        {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}), (Integer)lineLength, ExceptionMessages.get(""));
        }

        this.output = output;
        this.lineLength = lineLength;
        closeHandler = new StreamClosedHandler(this);
        // The boundary is stored as ASCII bytes so it can be appended beside DASHES and CRLF
        // without further encoding.
        this.boundary = CodePage.getAscii().getBytes(boundary);
        this.preamble = preamble;
    }

    // Writes the closing boundary and closes the output
    @Override
    void close()
    {
        // Appends CRLF, two dashes, the boundary, two dashes and CRLF, then flushes. This runs
        // whether or not a part stream is still open.
        buffer.append(CRLF);
        buffer.append(DASHES);
        buffer.append(boundary);
        buffer.append(DASHES);
        buffer.append(CRLF);
        flushBuffer();
        output.close();
    }

    Stream openStream(int encoding)
    {
        // Only one part stream may be open at a time; streamOpen is cleared again in
        // onStreamClosed.
        if (streamOpen)
        {
            throw new InvalidOperationException(ExceptionMessages.get(""));
        }

        streamOpen = true;

        // writePreamble runs here too, so a part written with no headers still gets its preamble
        // and boundary before the blank line that ends the headers.
        writePreamble();

        buffer.append(CRLF);

        flushBuffer();

        Stream sub = output;

		// Codes 2, 0 and 1 choose the same encoder classes as MailPart.wrapStream, here also given
		// lineLength. Any other code, such as the 3 from openBodyStream, writes straight to the
		// output.
		if (encoding == 2)
        {
            sub = new AsciiOnlyStream(sub);
        }
        else
		if (encoding == 0)
        {
            sub = new ByteBufferWriter(sub, lineLength);
        }
        else
		if (encoding == 1)
        {
            sub = new QuotedPrintableStream(sub, lineLength);
        }

        NotifyingStream stream = new NotifyingStream(sub, closeHandler);

        // The reference is kept so onStreamClosed can tell the current part's stream from any
        // other sender.
        this.stream = stream;

        return stream;
    }

    @Override
    Stream openBodyStream()
    {
        return openStream(3);
    }

    @Override
    void writeHeader(String name, String value)
    {
		Preconditions.check(name != null);

        if (value == null)
        {
            // A null value is replaced with a default string so writeFolded can take its length.
            value = ByteArrayStrings.decodeString(new byte[]{});
        }

        // Headers are refused once a body stream is open, because they would land in the middle of
        // that part's body.
        if (streamOpen)
        {
            throw new InvalidOperationException(ExceptionMessages.get(""));
        }

        writePreamble();
        buffer.append(name);
        buffer.append(ByteArrayStrings.decodeString(new byte[]{}));

        // The starting column is the header name length plus 2, so the first segment gets that
        // much less room than lineLength.
        writeFolded(value, name.length() + 2);

        buffer.append(CRLF);
    }

	@Override
	void writeHeaders(HeaderCollection headers)
	{
		Preconditions.check(headers != null);

		for (String name : headers) 
        {
			writeHeader(name, headers.get_Item(name));
		}
	}

	private void onStreamClosed(Object sender, EventArgs e)
    {
        // Closes from streams other than the current part's stream leave the writer's state
        // unchanged.
        if (stream != sender)
		{ 
			return; 
		}

        stream.flush();
        stream = null;
        // Setting firstPart makes the next header or openStream emit a fresh boundary, and
        // clearing streamOpen permits new headers.
        firstPart = true;
        streamOpen = false;
    }

    // Emits a pending preamble and, before a new part, the opening boundary
    private void writePreamble()
    {
        if (preamble != null)
        {
            buffer.append(preamble);
            preamble = null;
        }

        if (firstPart)
        {
            buffer.append(CRLF);
            buffer.append(DASHES);
            buffer.append(boundary);
            buffer.append(CRLF);
            firstPart = false;
        }
    }

    void flushBuffer()
    {
        // The logger sees the same bytes as the output, decoded as UTF-8, before the buffer is
        // cleared.
        if (buffer.size() > 0)
        {
            if (logger != null)
            {
                String bstr = CodePage.getUtf8().getString(buffer.toArray(), 0, buffer.size());
                logger.write(bstr);
            }

            output.write(buffer.toArray(), 0, buffer.size());
            buffer.clear();
        }
    }

    // Appends a header value in segments split at whitespace once the line limit is reached
    private void writeFolded(String value, int column)
    {
        // Scans the value once, remembering the last space or tab in lastBreak. Once the run since
        // start reaches the room left on the line, the text from start up to lastBreak is appended
        // and scanning resumes from there.
        boolean ascii = true;
        int position = 0;
        int start = 0;
        int lastBreak = 0;

        while (true)
        {
            // Any character above 127 marks the value as non-ASCII; this changes only how much of
            // the final segment is appended.
            if (position < value.length() && value.charAt(position) > 127)
            {
                ascii = false;
            }

            if (position == value.length())
            {
                if (position - start > 0)
                {
                    if (ascii)
                    {
                        buffer.append(value, start, position - start);
                    }
                    else
                    {
                        buffer.append(value, start, getChunkLength());
                    }
                }

                return;
            }
            else
            {
                if (value.charAt(position) == 32 || value.charAt(position) == 9)
                {
                    // For example, with lineLength 78 and column 10, a space found 68 characters
                    // after start triggers a split. After the first split, column is 0, so later
                    // segments may run to 78 characters.
                    if (position - start >= lineLength - column)
                    {
                        column = 0;
                        // If no whitespace appeared since start, the current whitespace becomes
                        // the split point, so an over-long word is appended whole rather than cut.
                        if (lastBreak == start)
						{ 
							lastBreak = position; 
						}

                        buffer.append(value, start, lastBreak - start);
                        start = lastBreak;
                    }

                    lastBreak = position;
                }
            }

            position++;
        }
    }
}
