package com.aspose.email;

/** A stretch of a char buffer: {@code length} chars from {@code offset}. */
class SpanText
{
    private final char[] buffer;
    private final int offset;
    private final int length;

    SpanText(char[] buffer, int offset, int length)
    {
        // The buffer is kept, not copied, so later writes to the array change the text.
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }

    char[] getBuffer()
    {
        return buffer;
    }

    int getOffset()
    {
        return offset;
    }

    int getLength()
    {
        return length;
    }

    /** The chars of the stretch as text. */
    String getContent()
    {
        return toString();
    }

    @Override
    public String toString()
    {
        // A null buffer gives empty text; otherwise offset and length must lie inside the buffer,
        // or the String constructor throws.
        return buffer == null ? "" : new String(buffer, offset, length);
    }
}
