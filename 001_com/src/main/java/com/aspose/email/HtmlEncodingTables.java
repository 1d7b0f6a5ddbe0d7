package com.aspose.email;

/**
 * Encoding tables of HtmlTagWriter: for each character 160..255 the index of its named entity (0: none), taken
 * from the entity table, and the ASCII escape map (1 for the characters written as entities: '"', '&', '<', '>').
 */
final class HtmlEncodingTables
{
    /**
     * A character c is stored at index c - 160; for example, character 169 is in slot 9.
     */
    static final int[] latin1EntityIndexes = new int[96];

    static final byte[] asciiEscapeMap = new byte[128];

    static
    {
        CharMapping[] entities = HtmlNameTables.entities;
        // The walk goes down to index 1, so when several entities share a character the lowest
        // index wins. Entry 0 is never stored, because 0 means none.
        for (int i = entities.length - 1; i > 0; i--)
        {
            char c = entities[i].value;
            if (c >= 160 && c <= 255)
                latin1EntityIndexes[c - 160] = i;
        }
        asciiEscapeMap['"'] = 1;
        asciiEscapeMap['&'] = 1;
        asciiEscapeMap['<'] = 1;
        asciiEscapeMap['>'] = 1;
    }

    private HtmlEncodingTables()
    {
    }
}
