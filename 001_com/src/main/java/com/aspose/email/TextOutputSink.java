package com.aspose.email;

/**
 * Hands the text the HTML encoder (StreamEncoder) writes through its sinks (Output, Transform) on to one of the
 * HTML writer's text outputs (HtmlTagWriter's name, value, text and unencoded writers).
 */
class TextOutputSink implements Output, Transform
{
    private final TextOutput target;

    TextOutputSink(TextOutput target)
    {
        this.target = target;
    }

    public void appendChar(int ch)
    {
        target.write(ch);
    }

    public void appendString(String text)
    {
        target.write(text);
    }

    public void appendChars(char[] chars, int offset, int count)
    {
        target.write(chars, offset, count);
    }

    public boolean isFull()
    {
        return false;
    }

    public boolean hasPending()
    {
        return false;
    }

    public boolean isFailed()
    {
        return false;
    }

    public void writeChar(int ch)
    {
        target.write(ch);
    }

    public void writeChars(char[] chars, int offset, int count)
    {
        target.write(chars, offset, count);
    }
}
