package com.aspose.email;

import com.aspose.email.system.IDisposable;

/**
 * Writes the text a {@link TemplateReader} reads into a word sink, a step at a time ({@link #isDone}): words as chars,
 * runs of spaces as spaces, line breaks and tabs as one space each (the sink lays out words), non-breaking spaces as
 * such.
 */
class TokenProcessor implements IDisposable
{
    private TemplateReader reader;
    private final OutputSink sink;
    private boolean done;

    /** @param reader the text read; @param sink where the words go; @param injection, @param fragment, @param
     *  preserveSpace settings of the converter the callers give as (null, true, false): no header/footer of its own */
    TokenProcessor(TemplateReader reader, OutputSink sink, Object injection, boolean fragment, boolean preserveSpace)
    {
        this.reader = reader;
        this.sink = sink;
    }

    /** Starts over on another text. */
    void setSource(String text)
    {
        reader.restart(text);
        done = false;
    }

    /** Takes one step; whether all the text is written. */
    boolean isDone()
    {
        if (!done)
        {
            int opCode = reader.readOpCode();
            if (opCode == 2)
                write(reader.getState());
            else if (opCode == 1 || opCode == 0)
                done = true;
        }
        return done;
    }

    private void write(TokenState token)
    {
        NodeIterator runs = token.getTree().getRoot().getIterator();
        while (runs.hasNext())
        {
            ArrayCursor run = runs.next();
            long kind = run.getValue();
            if (kind == TemplateReader.SPACE || kind == TemplateReader.OTHER_SPACE)
                sink.writeSpace(run.getCharCount());
            else if (kind == TemplateReader.NBSP)
                sink.writeNbsp(run.getCharCount());
            else if (kind == TemplateReader.LINE_BREAK || kind == TemplateReader.TAB)
                sink.writeSpace(1);
            else
                sink.writeChars(run.getChars(), run.getOffset(), run.getLength(), (byte) 0);
        }
    }

    @Override
    public void dispose()
    {
        if (reader != null)
            reader.dispose();
        reader = null;
    }
}
