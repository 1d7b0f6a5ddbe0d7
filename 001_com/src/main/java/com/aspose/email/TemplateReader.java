package com.aspose.email;

import com.aspose.email.system.IDisposable;

/**
 * The plain-text tokenizer: reads its text input and cuts it into tokens of at most {@code maxRuns} runs each: text
 * (kind 0x30000000), spaces (0x08000000), other white space (form feed, vertical tab: 0x20000000), line breaks
 * (0x10000000: CR LF, CR or LF), tabs (0x18000000) and non-breaking spaces (0x28000000), as the run readers
 * (TemplateExecutor, TextRunReader's words) read them. Every run is a normal run of text type 0x01000000 over the input's chars.
 * {@link #readOpCode} gives 2 for each text token (then {@link #getState} holds it) and 1 at the end of the input.
 */
class TemplateReader implements IDisposable
{
    static final long TEXT_TYPE = 0x01000000L;
    static final long SPACE = 0x08000000L;
    static final long LINE_BREAK = 0x10000000L;
    static final long TAB = 0x18000000L;
    static final long NBSP = 0x28000000L;
    static final long OTHER_SPACE = 0x20000000L;
    static final long TEXT = 0x30000000L;

    private StringStream input;
    private final int maxRuns;
    private final TokenState token = new TokenState();
    private char[] chars;
    private int position;
    private int limit;
    private boolean finished;

    /**
     * @param input the text read; @param unwrapFlowed, @param deleteSpace flags of the tokenizer the callers leave off
     * (false); @param maxRuns the most runs a token holds
     */
    TemplateReader(StringStream input, boolean unwrapFlowed, boolean deleteSpace, int maxRuns)
    {
        this.input = input;
        this.maxRuns = Math.max(1, maxRuns);
    }

    /** Reads the next token: 2 a text token, 1 the end of the input, 0 nothing (after the end). */
    int readOpCode()
    {
        if (finished)
            return 0;
        if (chars == null)
        {
            char[][] chunk = new char[][] { null };
            int[] offset = new int[1];
            int[] flags = new int[1];
            int[] length = new int[1];
            input.readChunk(chunk, offset, flags, length);
            chars = chunk[0] == null ? new char[0] : chunk[0];
            position = offset[0];
            limit = offset[0] + length[0];
        }
        if (position >= limit)
        {
            finished = true;
            return 1;
        }
        readToken();
        return 2;
    }

    /** The token read last. */
    TokenState getState()
    {
        return token;
    }

    /** Starts over on another text. */
    void restart(String text)
    {
        input.setText(text);
        chars = null;
        finished = false;
    }

    private void readToken()
    {
        RunEntry[] runs = new RunEntry[maxRuns];
        int start = position;
        int count = 0;
        while (position < limit && count < maxRuns)
        {
            int from = position;
            char c = chars[position];
            long kind;
            if (c == '\r' || c == '\n')
            {
                kind = LINE_BREAK;
                position += c == '\r' && position + 1 < limit && chars[position + 1] == '\n' ? 2 : 1;
            }
            else if (c == ' ' || c == '\t' || c == '\u00a0' || c == '\f' || c == '\u000b')
            {
                kind = c == ' ' ? SPACE : c == '\t' ? TAB : c == '\u00a0' ? NBSP : OTHER_SPACE;
                while (position < limit && chars[position] == c)
                    position++;
            }
            else
            {
                kind = TEXT;
                while (position < limit && !isBreak(chars[position]))
                    position++;
            }
            RunEntry run = new RunEntry();
            run.set(RunEntry.NORMAL, kind, TEXT_TYPE, position - from, 0);
            runs[count++] = run;
        }
        token.stateKind = 2;
        token.count = 0;
        token.source = chars;
        token.segments = runs;
        token.range.set(0, count);
        token.range.offset = start;
    }

    private static boolean isBreak(char c)
    {
        return c == '\r' || c == '\n' || c == ' ' || c == '\t' || c == '\u00a0' || c == '\f' || c == '\u000b';
    }

    @Override
    public void dispose()
    {
        input = null;
        chars = null;
    }
}
