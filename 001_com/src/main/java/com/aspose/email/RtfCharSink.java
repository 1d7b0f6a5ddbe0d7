/*
 * Adapts the stream encoder's text buffer to a bounded sink. Every write passes the same limit to
 * the buffer, and isFull reports once the buffer's count has reached that limit.
 */
package com.aspose.email;

class RtfCharSink implements BoundedSink
{
    private StreamEncoder owner;
    private int limit;

    RtfCharSink(StreamEncoder owner, int limit)
    {
        this.owner = owner;
        this.limit = limit;
    }

    public void appendChar(int codePoint)
    {
        // A code point needing one char is written directly; others are split into a high and low
        // surrogate.
        if (Character.charCount(codePoint) == 1)
            owner.textBuffer.writeChar((char)codePoint, limit);
        else
        {
            owner.textBuffer.writeChar(CharClassifier.highSurrogate(codePoint), limit);
            // The low surrogate is written only if the buffer is still under the limit after the
            // high one, so at the limit a pair can end up with only its high half written.
            if (!isFull())
                owner.textBuffer.writeChar(CharClassifier.lowSurrogate(codePoint), limit);
        }
    }

    public void appendString(String text)
    {
        owner.textBuffer.writeString(text, limit);
    }

    public void appendChars(char[] buffer, int index, int count)
    {
        owner.textBuffer.writeChars(buffer, index, count, limit);
    }

    public boolean isFull()
    {
        return owner.textBuffer.getCount() >= limit;
    }

}
