package com.aspose.email;

/** Reads the whole text of an HTML token (RecordTable): the text the encoder copies, writes or strips. */
class TokenText
{
    private final BaseState token;

    TokenText(BaseState token)
    {
        this.token = token;
    }

    /**
     * Sets wholeText only for the call and restores the previous value in finally, so an exception
     * or a nested call leaves the token's flag as it was.
     */
    private <T> T onWhole(java.util.function.Function<Slot[], T> action)
    {
        boolean saved = token.wholeText;
        token.wholeText = true;
        try
        {
            return action.apply(new Slot[] { token.wholeUnit() });
        }
        finally
        {
            token.wholeText = saved;
        }
    }

    String getText()
    {
        return onWhole(unit -> token.getString(unit, Integer.MAX_VALUE));
    }

    boolean hasText()
    {
        // True when the whole unit measures anything other than zero.
        return onWhole(unit -> token.measure(unit)) != 0;
    }

    /** Writes the text to the sink. */
    void writeTo(Transform sink)
    {
        onWhole(unit -> {
            token.applyTransform(unit, sink);
            return null;
        });
    }

    /**
     * Writes the text with its white space collapsed: a run of white space becomes one space, none when the text
     * written before ended in white space. state[0] carries that over from token to token (1: ended in white space).
     */
    void write(Transform sink, int[] state)
    {
        // Example: with state[0] 0, "a \t b" writes "a b"; with state[0] 1, leading white space
        // writes nothing.
        String text = getText();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (Character.isWhitespace(c))
            {
                if (state[0] == 0)
                {
                    sink.writeChar(' ');
                    state[0] = 1;
                }
            }
            else
            {
                sink.writeChar(c);
                state[0] = 0;
            }
        }
    }

    /** Appends the text to the buffer. */
    void copyTo(StringStream buffer)
    {
        buffer.append(getText());
    }

    /** Drops the leading white space of the text. */
    void discard()
    {
        onWhole(unit -> {
            token.clearSlot(unit);
            // An empty slot moves the start to the end, so the range holds nothing; otherwise it
            // starts at the slot's segment and offset.
            if (unit[0].isEmpty())
                token.range.start = token.range.end;
            else
            {
                token.range.start = unit[0].segmentIndex;
                token.range.offset = unit[0].offset;
            }
            return null;
        });
    }
}
