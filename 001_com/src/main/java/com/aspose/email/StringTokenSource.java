package com.aspose.email;

import com.aspose.email.system.IDisposable;

/**
 * The HTML tokenizer over a text (RtfSourceReader's header/footer text): reads its input and hands out tokens
 * ({@link #nextToken}: 2 text, 4 tag, 1 end of input) in a {@link RecordTable} ({@link #getRecords}).
 * A text token holds at most {@code maxRuns} runs, cut as the plain-text tokenizer (TemplateReader) cuts them: text
 * (0x30000000), spaces (0x08000000), other white space (0x20000000), line breaks (0x10000000), tabs (0x18000000) and
 * non-breaking spaces (0x28000000); a character reference (&amp;#nn;, &amp;#xhh; or a name of the entity table)
 * is a literal run of the character it stands for. A tag is one token (mode 7: its start and end) of kind 1, its
 * name the token's header (status 6: the name is whole), flags 16 for an end tag and 32 for an empty-element tag;
 * comments, declarations and processing instructions give no token.
 * In plain-text mode ({@code plain}) the whole input is text: no markup and no references.
 * The tag and attribute name tables that give a tag its id and an attribute its code are empty
 * (GroupTable.emptyShortSpecs), so every tag is read as an unknown one (kind 1, code 0) and its
 * attributes are skipped.
 */
class StringTokenSource implements TokenSource, IDisposable
{
    private static final long NAME = 0x30000000L;
    private static final long MARKUP = 0x40000000L;

    private StringStream input;
    private boolean plain;
    private final int maxRuns;
    private final RecordTable token = new RecordTable();
    private RecordSink sink;
    private char[] chars;
    private int position;
    private int limit;
    private boolean finished;

    /**
     * @param input the text read; @param strict a flag of the tokenizer the callers leave off (false);
     * @param plain whether the text is plain text (format 0) rather than HTML; @param maxRuns the most runs a text
     * token holds; @param maxAttributes the most attributes a tag token holds (attributes are skipped: see NOTE)
     */
    StringTokenSource(StringStream input, boolean strict, boolean plain, int maxRuns, int maxAttributes)
    {
        this.input = input;
        this.plain = plain;
        this.maxRuns = Math.max(1, maxRuns);
    }

    @Override
    public void setSink(RecordSink sink)
    {
        this.sink = sink;
    }

    @Override
    public RecordTable getRecords()
    {
        return token;
    }

    @Override
    public void load(String fragment, boolean preformatted)
    {
        reset(fragment, preformatted);
    }

    /** Starts over on another text, plain or HTML. */
    void reset(String text, boolean plain)
    {
        input.setText(text);
        this.plain = plain;
        chars = null;
        finished = false;
    }

    @Override
    public byte nextToken()
    {
        if (finished || input == null)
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
        while (position < limit)
        {
            if (!plain && chars[position] == '<' && position + 1 < limit)
            {
                char next = chars[position + 1];
                if (next == '!' || next == '?')
                {
                    skipDeclaration();
                    continue;
                }
                if (Character.isLetter(next) || next == '/' && position + 2 < limit && Character.isLetter(chars[position + 2]))
                {
                    readTag();
                    return 4;
                }
            }
            readText();
            return 2;
        }
        token.reset();
        finished = true;
        return 1;
    }

    // A comment (<!-- ... -->), declaration (<!...>) or processing instruction (<?...>): skipped whole.
    private void skipDeclaration()
    {
        boolean comment = position + 3 < limit && chars[position + 2] == '-' && chars[position + 3] == '-';
        int i = position + (comment ? 4 : 2);
        while (i < limit && !(comment ? chars[i] == '>' && chars[i - 1] == '-' && chars[i - 2] == '-' : chars[i] == '>'))
            i++;
        position = Math.min(limit, i + 1);
    }

    private void readTag()
    {
        int start = position;
        boolean end = chars[position + 1] == '/';
        int nameStart = position + (end ? 2 : 1);
        int i = nameStart;
        while (i < limit && !isSpace(chars[i]) && chars[i] != '>' && chars[i] != '/')
            i++;
        int nameEnd = i;
        // the rest of the tag: quoted attribute values may hold '>'
        char quote = 0;
        while (i < limit && (quote != 0 || chars[i] != '>'))
        {
            if (quote != 0 && chars[i] == quote)
                quote = 0;
            else if (quote == 0 && (chars[i] == '"' || chars[i] == '\''))
                quote = chars[i];
            i++;
        }
        boolean empty = i > nameEnd && i - 1 < limit && chars[i - 1] == '/';
        position = Math.min(limit, i + 1);

        RunEntry open = new RunEntry();
        open.set(MARKUP, MARKUP, TemplateReader.TEXT_TYPE, nameStart - start, 0);
        RunEntry name = new RunEntry();
        name.set(RunEntry.NORMAL, NAME, TemplateReader.TEXT_TYPE, nameEnd - nameStart, 0);
        RunEntry rest = new RunEntry();
        rest.set(MARKUP, MARKUP, TemplateReader.TEXT_TYPE, position - nameEnd, 0);

        token.reset();
        token.stateKind = 4;
        token.count = 0;
        token.kind = 1;
        token.code = 0;
        token.mode = 7;
        token.status = 6;
        token.flags = (short) ((end ? 16 : 0) | (empty ? 32 : 0));
        token.source = chars;
        token.segments = new RunEntry[] { open, name, rest };
        token.range.set(0, 3);
        token.range.offset = start;
        token.header.segmentIndex = 1;
        token.header.offset = nameStart;
    }

    private void readText()
    {
        RunEntry[] runs = new RunEntry[maxRuns];
        int start = position;
        int count = 0;
        while (position < limit && count < maxRuns)
        {
            int from = position;
            char c = chars[position];
            RunEntry run = new RunEntry();
            if (!plain && c == '<' && position > start)
                break;
            if (!plain && c == '&' && readReference(run))
            {
                runs[count++] = run;
                continue;
            }
            long kind;
            if (c == '\r' || c == '\n')
            {
                kind = TemplateReader.LINE_BREAK;
                position += c == '\r' && position + 1 < limit && chars[position + 1] == '\n' ? 2 : 1;
            }
            else if (c == ' ' || c == '\t' || c == '\u00a0' || c == '\f' || c == '\u000b')
            {
                kind = c == ' ' ? TemplateReader.SPACE : c == '\t' ? TemplateReader.TAB : c == '\u00a0'
                    ? TemplateReader.NBSP : TemplateReader.OTHER_SPACE;
                while (position < limit && chars[position] == c)
                    position++;
            }
            else
            {
                kind = TemplateReader.TEXT;
                position++;
                while (position < limit && !isBreak(chars[position]))
                    position++;
            }
            run.set(RunEntry.NORMAL, kind, TemplateReader.TEXT_TYPE, position - from, 0);
            runs[count++] = run;
        }
        RunEntry[] used = new RunEntry[count];
        System.arraycopy(runs, 0, used, 0, count);
        token.reset();
        token.stateKind = 2;
        token.count = 0;
        token.source = chars;
        token.segments = used;
        token.range.set(0, count);
        token.range.offset = start;
    }

    // A character reference at the position: a literal run of its character (non-breaking space kind for U+00A0,
    // text otherwise); false (nothing read) when the '&' starts no reference.
    private boolean readReference(RunEntry run)
    {
        int i = position + 1;
        int value = -1;
        if (i < limit && chars[i] == '#')
        {
            boolean hex = i + 1 < limit && (chars[i + 1] == 'x' || chars[i + 1] == 'X');
            int digits = i + (hex ? 2 : 1);
            int j = digits;
            while (j < limit && Character.digit(chars[j], hex ? 16 : 10) >= 0 && j - digits < 8)
                j++;
            if (j == digits)
                return false;
            value = (int) Math.min(Long.parseLong(new String(chars, digits, j - digits), hex ? 16 : 10), Character.MAX_CODE_POINT + 1L);
            if (value <= 0 || value > Character.MAX_CODE_POINT || value >= 0xd800 && value <= 0xdfff)
                value = 0xfffd;
            i = j;
        }
        else
        {
            int j = i;
            while (j < limit && Character.isLetterOrDigit(chars[j]) && j - i < 32)
                j++;
            if (j == i)
                return false;
            String name = new String(chars, i, j - i);
            for (CharMapping entity : GroupTable.charMappings)
                if (entity.name != null && entity.name.length() != 0 && entity.name.equals(name))
                {
                    value = entity.value;
                    break;
                }
            if (value < 0)
                return false;
            i = j;
        }
        if (i < limit && chars[i] == ';')
            i++;
        run.set(RunEntry.LITERAL, value == 0xa0 ? TemplateReader.NBSP : TemplateReader.TEXT, TemplateReader.TEXT_TYPE, i - position, value);
        position = i;
        return true;
    }

    private boolean isBreak(char c)
    {
        return isSpace(c) || c == '\u00a0' || !plain && (c == '<' || c == '&');
    }

    private static boolean isSpace(char c)
    {
        return c == '\r' || c == '\n' || c == ' ' || c == '\t' || c == '\f' || c == '\u000b';
    }

    @Override
    public void dispose()
    {
        if (input != null)
            input.dispose();
        input = null;
        chars = null;
        sink = null;
    }
}
