package com.aspose.email;

import com.aspose.email.system.IDisposable;

/**
 * Writes the text of an HTML token source into a word sink, a step at a time ({@link #step}): the HTML counterpart
 * of TokenProcessor (RtfSourceReader's header/footer text as words). Words go as chars (a character reference as
 * the character it stands for), runs of spaces as spaces, line breaks, tabs and other white space as one space each
 * (the sink lays out words: HTML white space is collapsed), non-breaking spaces as such. Tags write no text.
 * Which tags break a line (block elements) would be told by the tag table, which holds no entries; so a tag is
 * no word break.
 */
class HtmlTokenWriter implements IDisposable
{
    private TokenSource source;
    private final OutputSink sink;
    /**
     * Two chars hold one code point, even one above U+FFFF, which takes a surrogate pair.
     */
    private final char[] literal = new char[2];
    private boolean done;

    /**
     * @param source the HTML tokens read; @param sink where the words go; @param injection, @param fragment,
     * @param plain, @param preserveSpace settings of the converter the callers give as (null, true, plain text or
     * not, false): no header/footer of its own; the text is a fragment; whether it was plain text is the source's
     */
    HtmlTokenWriter(TokenSource source, OutputSink sink, Object injection, boolean fragment, boolean plain, boolean preserveSpace)
    {
        // Only the source and sink are kept. The four converter settings are accepted but not
        // stored.
        this.source = source;
        this.sink = sink;
    }

    /** Starts over on another text, plain or HTML. */
    void reset(String text, boolean plain)
    {
        // done is cleared after loading, so the next step reads the new text from its start.
        source.load(text, plain);
        done = false;
    }

    /** Takes one step; whether all the text is written. */
    boolean step()
    {
        // Once done is set, further calls return true without reading the source again.
        if (!done)
        {
            byte id = source.nextToken();
            // Token id 2 carries text records and id 1 ends the source. Any other id writes
            // nothing.
            if (id == 2)
                write(source.getRecords());
            else if (id == 1)
                done = true;
        }
        return done;
    }

    private void write(RecordTable token)
    {
        for (NodeIterator runs = new NodeIterator(token); runs.moveNext(); )
        {
            ArrayCursor run = runs.current();
            long kind = run.getValue();
            // White-space kinds are checked before the flags, so a space run is never written as
            // chars. Ordinary space runs keep their length, while line breaks, tabs and other
            // white space collapse to one space each. A flag-two run is read through the two-char
            // buffer, and a flag-one run is written straight from the run's own chars.
            if (kind == TemplateReader.SPACE)
                sink.writeSpace(run.getCharCount());
            else if (kind == TemplateReader.OTHER_SPACE || kind == TemplateReader.LINE_BREAK || kind == TemplateReader.TAB)
                sink.writeSpace(1);
            else if (kind == TemplateReader.NBSP)
                sink.writeNbsp(run.getCharCount());
            else if (run.isFlagTwo())
                sink.writeChars(literal, 0, run.read(literal, 0, literal.length), (byte) 0);
            else if (run.isFlagOne())
                sink.writeChars(run.getChars(), run.getOffset(), run.getLength(), (byte) 0);
        }
    }

    @Override
    public void dispose()
    {
        // The source is disposed only if it is IDisposable, and it is nulled either way, so the
        // writer cannot step or reset after dispose.
        if (source instanceof IDisposable)
            ((IDisposable) source).dispose();
        source = null;
    }
}
