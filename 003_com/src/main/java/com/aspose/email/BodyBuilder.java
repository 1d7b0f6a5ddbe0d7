/*
 * Base for text builders: subclasses provide transform and nextSegment, and writeTo appends the
 * segment count times, or once more when trailing is set. Callers set width, count, suffix and
 * trailing before use.
 */
package com.aspose.email;

abstract class BodyBuilder
{
    protected int width = 0;
    protected int count;
    protected String suffix;
    protected boolean trailing;

    public void setWidth(int value)
    {
        width = value;
    }

    public void setCount(int value)
    {
        count = value;
    }

    public void setSuffix(String value)
    {
        suffix = value;
    }

    public void setTrailing(boolean value)
    {
        trailing = value;
    }

    public abstract String transform(String input);

    protected abstract String nextSegment();

    protected void writeTo(com.aspose.email.internal.textutil.TextBuilder builder)
    {
        // Example: count 3 with trailing set writes 4 segments; count 0 without trailing writes
        // none.
        int repeats = trailing ? count + 1 : count;
        for (int index = 0; index < repeats; index++)
        {
            builder.append(nextSegment());
        }
    }
}
