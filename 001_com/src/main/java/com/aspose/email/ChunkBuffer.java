package com.aspose.email;

/**
 * Gathers the value of an attribute that comes in several parts (tokens), up to a most length, to be parsed whole.
 */
class ChunkBuffer
{
    /**
     * Grows only while append has room left under maxLength; clear empties it so the next
     * attribute starts from nothing.
     */
    private final StringBuilder text = new StringBuilder();

    /** Adds the value text of the attribute part, as far as the buffer holds at most maxLength chars. */
    void append(RecordView attribute, int maxLength)
    {
        // Chars left before the limit, e.g. maxLength 10 with 7 held gives 3. At zero or below the
        // part is dropped whole.
        int room = maxLength - text.length();
        if (room > 0 && attribute.hasValue())
            text.append(attribute.value().getStringAt(room));
    }

    /** The value gathered. */
    SpanText getText()
    {
        // A new array each call, so the SpanText returned does not change when the buffer is later
        // appended to or cleared.
        char[] chars = text.toString().toCharArray();
        return new SpanText(chars, 0, chars.length);
    }

    void clear()
    {
        // Empties the text but keeps the builder's capacity for the next attribute.
        text.setLength(0);
    }
}
