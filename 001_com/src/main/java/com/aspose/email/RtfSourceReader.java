package com.aspose.email;

/**
 * Writes a prefix and a suffix text around the content, either into a code buffer or as HTML, and
 * can stand in the text as a token stream.
 */
class RtfSourceReader extends TemplateProcessorBase
{
    /** The handler passed to the encoder. */
    protected RtfTagHandler handler;

    /** The stream saved while the processor's own stream is in use. */
    protected TokenSource bufferedStream;

    /** Passed to the encoder on creation. */
    protected boolean keepOpen;

    /** The stream over the prefix or suffix text. */
    protected StringTokenSource textStream;

    /** The encoder writing to a code buffer. */
    protected StreamEncoder parser;

    /** The writer producing HTML output. */
    protected HtmlTokenWriter htmlParser;

    /** Whether the current stream holds the prefix text. */
    protected boolean useBuffer;

    /**
     * Creates a new instance of the RTF source reader.
     * @param prefixed is the content to be added before the content.
     * @param suffixed is the content to be added after the content.
     * @param framed the format of the prefix and suffix text.
     * @param leaveOpen passed to the encoder.
     * @param handler the handler passed to the encoder.
     */
    RtfSourceReader(String prefixed, String suffixed, int framed, boolean leaveOpen, RtfTagHandler handler)
    {
        // The prefix and suffix may be null; a null text is never written.
        name = prefixed;
        key = suffixed;
        size = framed;
        keepOpen = leaveOpen;
        this.handler = handler;
    }

    // Starts writing a field.
    private void startWriting(String text, HtmlTagWriter target)
    {
        // Format 0 is passed to the token source as a flag; format 1 also wraps the source in a
        // buffered reader of 4096.
        StringTokenSource stream = new StringTokenSource(new StringStream(text), false, size == 0, 64, 8);
        TokenSource source = stream;
        if (size == 1)
            source = new BufferedTokenSource(stream, null, false, 4096);
        parser = new StreamEncoder(source,
            target, true, false, keepOpen,
            handler, true, false,
            true, 0, -1, false);
    }

    /** Releases resources used by the processor. It makes the processor
        unusable after it returns. */
    @Override
    protected void releaseResources(boolean handle)
    {
        // Each helper is disposed and cleared, so calling dispose twice releases nothing twice.
        if (parser != null)
        {
            parser.dispose();
            parser = null;
        }
        if (htmlParser != null)
        {
            htmlParser.dispose();
            htmlParser = null;
        }
        if (textStream != null)
        {
            textStream.dispose();
            textStream = null;
        }
        // Resources of the base are released before the base dispose runs.
        super.clearFlags();
        super.releaseResources(handle);
    }

    /** Writes the prefix or the suffix of the processor to the target.
     @param framed Indicates that the name is written; otherwise the key is.
     @param buffer is the tag buffer. */
    void writeTo(boolean framed, HtmlTagWriter buffer)
    {
        // Each text is written at most once; prefixDone and suffixDone guard repeat calls.
        if (framed)
        {
            if (name != null && !active)
            {
                if (size == 0)
                {
                    // In format 0 the text is wrapped in tags 190 and 132, opened and committed
                    // here and closed in reverse order below.
                    buffer.writeStartTag((short) 190);
                    buffer.writeStartTag((short) 132);
                    buffer.closeTag();
                }
                startWriting(name, buffer);
                while (!parser.tryFlush());
                active = true;
                // Keep the encoder only when a suffix follows.
                if (key == null)
                {
                    parser.dispose();
                    parser = null;
                }
                if (size == 0)
                {
                    buffer.writeEndTag((short) 132);
                    buffer.writeEndTag((short) 190);
                }
            }
        }
        else
        {
            // Writing the suffix marks an unwritten prefix as done, so the prefix can no longer
            // follow it.
            if (name != null && !active)
            {
                active = true;
            }
            if (key != null && !dirty)
            {
                if (size == 0)
                {
                    buffer.writeStartTag((short) 190);
                    buffer.writeStartTag((short) 132);
                    buffer.closeTag();
                }
                // The encoder kept after the prefix is reused for the suffix; otherwise a new one
                // is started.
                if (parser == null)
                    startWriting(key, buffer);
                else
                    parser.writeNamed(key, size == 0);
                while (!parser.tryFlush());
                // The encoder is disposed after the suffix because nothing else is written with
                // it.
                parser.dispose();
                parser = null;
                dirty = true;
                if (size == 0)
                {
                    buffer.writeEndTag((short) 132);
                    buffer.writeEndTag((short) 190);
                }
            }
        }
    }

    /** Writes the prefix or the suffix of the processor to the HTML output. */
    @Override
    void processItem(boolean leading, OutputSink stream)
    {
        if (leading)
        {
            // Mirrors writeTo, but writes the text as HTML through an HtmlTokenWriter.
            if (name != null && !active)
            {
                StringTokenSource stream2 = new StringTokenSource(new StringStream(name), false, size == 0, 64, 8);
                htmlParser = new HtmlTokenWriter(stream2, stream, null, true, size == 0, false);
                while (!htmlParser.step());
                active = true;
                // Keep the writer only when a suffix follows.
                if (key == null)
                {
                    htmlParser.dispose();
                    htmlParser = null;
                }
            }
        }
        else
        {
            // Writing the suffix first marks the prefix as done.
            if (name != null && !active)
            {
                active = true;
            }
            if (key != null && !dirty)
            {
                // The writer kept after the prefix is reset to the suffix; otherwise a new one is
                // created.
                if (htmlParser == null)
                {
                    StringTokenSource stream2 = new StringTokenSource(new StringStream(key), false, size == 0, 64, 8);
                    htmlParser = new HtmlTokenWriter(stream2, stream, null, true, size == 0, false);
                }
                else
                    htmlParser.reset(key, size == 0);
                while (!htmlParser.step());
                htmlParser.dispose();
                htmlParser = null;
                dirty = true;
            }
        }
    }

    /** Marks the current text as done and returns the saved stream.
     * @return the saved stream. */
    TokenSource detachBuffer()
    {
        // Ending the prefix keeps the text stream for reuse only when a suffix follows.
        if (useBuffer)
        {
            active = true;
            if (key == null)
            {
                textStream.dispose();
                textStream = null;
            }
        }
        else
        {
            // Ending the suffix always disposes the text stream, since no text comes after it.
            dirty = true;
            textStream.dispose();
            textStream = null;
        }
        // The saved stream is handed back and cleared, so hasBuffer reports false afterwards.
        TokenSource result = bufferedStream;
        bufferedStream = null;
        return result;
    }

    /** Saves the given stream and returns a stream over the prefix or the
        key text, if that text is still to be read; otherwise returns
        the given stream. */
    TokenSource attachBuffer(boolean same, TokenSource buffer)
    {
        // With same set, the prefix stream replaces the given one; otherwise the suffix stream
        // does, if that text is still due.
        if (same)
        {
            if (name != null && !active)
            {
                // The given stream is saved so that detachBuffer can return it later.
                bufferedStream = buffer;
                // An existing text stream is reset to the new text rather than created again.
                if (textStream == null)
                    textStream = new StringTokenSource(new StringStream(name), false, size == 0, 64, 8);
                else
                    textStream.reset(name, size == 0);
                useBuffer = true;
                return textStream;
            }
            return buffer;
        }
        else
        {
            // Moving to the suffix marks an unread prefix as done.
            if (name != null && !active)
            {
                active = true;
            }
            if (key != null && !dirty)
            {
                bufferedStream = buffer;
                if (textStream == null)
                    textStream = new StringTokenSource(new StringStream(key), false, size == 0, 64, 8);
                else
                    textStream.reset(key, size == 0);
                useBuffer = false;
                return textStream;
            }
            return buffer;
        }
    }

    /** Determines whether the processor has a buffered stream
        assigned to it. */
    boolean hasBuffer()
    {
        return bufferedStream != null;
    }

    /** Determines whether the current stream holds the prefix text. */
    boolean isUsingBuffer()
    {
        return useBuffer;
    }
}
