package com.aspose.email;

/**
 * Tells, from the face attribute of a FONT tag fed to it a character at a time, whether the text is written in one of
 * the symbol fonts whose characters the text output (TextFormatWriter) maps instead of writing them: 1 Symbol,
 * 2 Wingdings, 0 any other font. Only the first name of the face list counts (quotes and white space around it are
 * skipped, case is ignored); it is done as soon as that name is told.
 */
class AlignmentParser
{
    private static final String[] NAMES = { "symbol", "wingdings" };

    private final StringBuilder name = new StringBuilder();
    private boolean done;
    private byte result;

    void feed(char c)
    {
        if (done)
            return;
        if (c == ',' || c == '"' || c == '\'' || Character.isWhitespace(c))
        {
            // a separator before the name is skipped; after it, it ends the name
            if (name.length() != 0)
                finish();
            return;
        }
        name.append(Character.toLowerCase(c));
        // Reading goes on while the name is a prefix of a known face. For example, "wing"
        // continues, while "wx" ends with result 0.
        for (String known : NAMES)
            if (known.startsWith(name.toString()))
                return;
        done = true;
    }

    boolean isDone()
    {
        return done;
    }

    byte getResult()
    {
        // Input stopped mid-name, so the part read decides. For example, an unclosed "symbol"
        // gives 1.
        if (!done)
            finish();
        return result;
    }

    private void finish()
    {
        String face = name.toString();
        for (int i = 0; i < NAMES.length; i++)
            if (NAMES[i].equals(face))
                result = (byte) (i + 1);
        done = true;
    }
}
