/*
 * Buffers header lines in memory and, on openStream, writes them followed by a blank line to the
 * base stream, then returns a body stream that may wrap or encode its output. All headers must be
 * written before the single openStream call, because the started flag makes later header writes,
 * and a second open, throw InvalidOperationException. The returned NotifyingStream reports its
 * close through WriterCloseHandler to onStreamClosed, which flushes it and forgets it. finish, run
 * and dispose write the closing line break directly to the base stream.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

class MimeHeaderWriter extends ResponseWriterBase implements IDisposable {
    /**
     * writeWrapped wraps header values at this static length; the per-instance lineLength only
     * configures the body streams made in openStream.
     */
    private static int defaultLineLength = 78;
    private ByteBuilder lineBuffer = new ByteBuilder();
    /**
     * CR LF ending appended after headers and on finish or run. writeBody can replace it, which
     * changes every later ending.
     */
    private byte newLine[] = new byte[]{
            13, 10
    };
    private int lineLength;
    private Stream baseStream;
    /**
     * Stream returned by openStream; it is null before that call and again after that stream
     * closes.
     */
    private Stream activeStream;
    private EventHandler closeHandler;
    /**
     * Becomes true in openStream and never resets, so one writer yields at most one body stream.
     */
    private boolean started;
    private static AsyncCallback endWriteCallback = new EndWriteCallback();
    /**
     * Synchronous completions are skipped here. Otherwise the writer is found through the async
     * state's owner, and the outcome of endWrite, either success or a RuntimeException, is
     * recorded on that state.
     */
    static void endWriteCompleted(IAsyncResult ar) {
        if (!ar.getCompletedSynchronously()) {
            AsyncWriteState asyncResult = (AsyncWriteState)ar.getAsyncState();
            MimeHeaderWriter writer = (MimeHeaderWriter)asyncResult.getOwner();
            try {
                writer.baseStream.endWrite(ar);
                asyncResult.complete();
            }
            catch (java.lang.RuntimeException e) {
                asyncResult.completeWithError(e);
            }
        }
    }

    MimeHeaderWriter(Stream responseStream, int lineLength) {
        if (responseStream == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        // Zero is accepted; only negative lengths are rejected.
        if (lineLength < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));

        baseStream = responseStream;
        this.lineLength = lineLength;
        closeHandler = new WriterCloseHandler(this);
    }

    MimeHeaderWriter(Stream responseStream) {
        this(responseStream, defaultLineLength);
    }

    public void flushBuffer() {
        // Buffered bytes reach the base stream only here, so headers written before openStream
        // stay in memory until then.
        if (lineBuffer.length() > 0) {
            baseStream.write(lineBuffer.getBuffer(), 0, lineBuffer.length());
            lineBuffer.clear();
        }
    }

    /**
     * With async true the base stream is left open, and only the trailing line ending is written.
     */
    void finish(boolean async) {
        baseStream.write(newLine, 0, newLine.length);
        if (!async)
            baseStream.close();
    }

    @Override
    void run() {
        baseStream.write(newLine, 0, newLine.length);
        baseStream.close();
    }

    @Override
    public void dispose() {
        run();
    }

    @Override
    Stream openStream() {
        return openStream(3);
    }

    @Override
    void writeHeader(String key, String value) {
        if (key == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if (value == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if (started)
            throw new InvalidOperationException(ErrorMessages.decode(""));

        // Reformats values of the header named by entry 15 only when neither end carries an angle
        // bracket. For example, "abc" is reformatted, but "<abc" and "abc>" are not.
        if (StringUtil.equals(key, CharsetTable.nameAt(15)) && value.length() > 0 && value.charAt(0) != '<' && value.charAt(value.length() - 1) != '>')
            value = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{
                                        value
                                });
        // Key and separator go into the buffer, not the stream.
        lineBuffer.append(key);
        lineBuffer.append(StringDecoder.decodeString(new byte[]{}));
        if (!StringUtil.contains(value, StringDecoder.decodeString(new byte[]{})) && (StringUtil.contains(value, StringDecoder.decodeString(new byte[]{})) || StringUtil.contains(value, StringDecoder.decodeString(new byte[]{}))))
            value = StringUtil.replaceAll(value, StringUtil.contains(value, StringDecoder.decodeString(new byte[]{})) ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        // Values containing the tested marker are written verbatim, so they skip writeWrapped.
        // They get a newLine ending unless they already end with the second marker.
        if (StringUtil.contains(value, StringDecoder.decodeString(new byte[]{}))) {
            lineBuffer.append(value);
            if (!StringUtil.endsWithCurrent(value, StringDecoder.decodeString(new byte[]{})))
                lineBuffer.append(newLine);
        } else {
            writeWrapped(value);
            lineBuffer.append(newLine);
        }
    }

    @Override
    void writeHeaders(HeaderCollection headers) {
        if (headers == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if (started)
            throw new InvalidOperationException(ErrorMessages.decode(""));

        // Keys come in the collection's iteration order, and each value under a key becomes its
        // own header line through writeHeader.
        Iterator keyIterator = headers.getKeys().iterator();
        do {
            if (!keyIterator.hasNext())
                break;
            String key = (String)keyIterator.next();
            String values[] = headers.getValues(key);
            // A key with no value array writes nothing; an empty collection leaves the buffer
            // unchanged.
            if (values != null) {
                for (int i = 0; i < values.length; i++) {
                    String value = values[i];
                    writeHeader(key, value);
                }

            }
        } while (true);
    }

    @Override
    byte[] readBody() {
        // Returns the current line-ending bytes, not a copy.
        return newLine;
    }

    @Override
    void writeBody(byte body[]) {
        newLine = body;
    }

    // Flushes the pending headers and wraps the base stream according to the mode: 2, 0 and 1 select an encoding stream, any other mode writes through unchanged.
    private Stream openStream(int encode) {
        if (started)
            throw new InvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
        started = true;
        // This extra ending closes the header block before the buffer is flushed, so the body
        // starts after a blank line.
        lineBuffer.append(newLine);
        flushBuffer();
        Stream writer = baseStream;
        if (encode == 2)
            writer = new AsciiOnlyStream(baseStream);
        else
        if (encode == 0)
            writer = new LineWrapStream(baseStream, lineLength);
        else
        if (encode == 1)
            writer = new FoldingStream(baseStream, lineLength);
        // The close handler routes the wrapper's close back to onStreamClosed.
        activeStream = new NotifyingStream(writer, closeHandler);
        return activeStream;
    }

    void onStreamClosed(Object sender, EventArgs e) {
        // Only the stream handed out by openStream may report a close.
        MailUtil.checkCondition(activeStream == sender);
        activeStream.flush();
        activeStream = null;
    }

    void writeNewLine() {
        // Appended to the buffer only; it is written on the next flush.
        lineBuffer.append(StringDecoder.decodeString(new byte[]{}));
    }

    // Breaks long values at the last space within the default line length, falling back to a hard cut.
    private void writeWrapped(String content) {
        // A value of exactly 78 characters passes this check but skips the loop, because 78 - 0 is
        // not greater than 78, and is appended whole below.
        if (content.length() < defaultLineLength) {
            lineBuffer.append(content);
            return;
        }
        int startIndex = 0;
        int total = content.length();
        while (total - startIndex > defaultLineLength)  {
            int remaining = startIndex + defaultLineLength;
            // Searches backward from the last index that fits for a space. For example, with 100
            // characters and a space at index 50, the text 0..49 is appended with CR LF, and the
            // remaining 50 characters, starting with that space, fit in one line.
            int newLineIndex = StringUtil.lastIndexOfCharRange(content, ' ', remaining - 1, defaultLineLength - 1);
            if (newLineIndex > -1) {
                lineBuffer.append(content, startIndex, newLineIndex - startIndex);
                lineBuffer.append(newLine);
                // The break starts the next line at the space itself, so each continuation line
                // begins with whitespace.
                startIndex = newLineIndex;
            } else {
                // If no space is found, the cut is exactly 78 characters. For example, 100
                // characters with no space become 78 characters followed by 22, with no CR LF
                // between them.
                lineBuffer.append(content, startIndex, defaultLineLength);
                startIndex += defaultLineLength;
            }
        }
        if (startIndex < total)
            lineBuffer.append(content, startIndex, total - startIndex);
    }

}
