package com.aspose.email;

/**
 * The runs of a token's text as the run reader (ArrayCursor) walks them: the token's runs and char buffer (shared,
 * not copied) and the reader's state (current run, its buffer offset, chars read). A literal run stands for one
 * character, given by its code point (two chars above U+FFFF).
 */
class CharBuffer2
{
    RunEntry[] slots;
    char[] chars;
    ParseState state = new ParseState();

    CharBuffer2(BaseState token)
    {
        // The token's runs and chars are shared, so changes to the token's arrays show through
        // here.
        this.slots = token.segments;
        this.chars = token.source;
        this.state.slotIndex = token.range.start;
        this.state.offset = token.range.offset;
    }

    /** Reads chars of the current run from the state's position on (the caller moves the position). */
    int fill(ParseState[] state, char[] target, int offset, int count)
    {
        RunEntry run = slots[state[0].slotIndex];
        if (run.isNormal())
        {
            // The count is capped by what is left of the run. Zero means the run is used up, and
            // the caller moves to the next run.
            int n = Math.min(count, run.textLength() - state[0].position);
            if (n <= 0)
                return 0;
            // Run text starts at the state's offset plus the run's skip, and reading resumes at
            // the state's position.
            System.arraycopy(chars, state[0].offset + run.skip + state[0].position, target, offset, n);
            return n;
        }
        // A literal run of length 0 yields nothing.
        if (run.textLength() == 0)
            return 0;
        // The code point expands to one or two chars. U+1F600 gives two, so reading at position 1
        // returns only the low surrogate.
        char[] literal = Character.toChars(run.value);
        int n = Math.min(count, literal.length - state[0].position);
        if (n <= 0)
            return 0;
        System.arraycopy(literal, state[0].position, target, offset, n);
        return n;
    }

    static int getCharCountAt(int codePoint)
    {
        return Character.charCount(codePoint);
    }

    static int charCount(int codePoint)
    {
        return Character.charCount(codePoint);
    }

    static char getFirstCharAt(int codePoint)
    {
        return Character.toChars(codePoint)[0];
    }

    static char getLastCharAt(int codePoint)
    {
        char[] chars = Character.toChars(codePoint);
        return chars[chars.length - 1];
    }
}
