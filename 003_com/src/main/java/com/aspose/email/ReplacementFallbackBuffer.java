package com.aspose.email;

import com.aspose.email.internal.encoding.EncoderFallbackBuffer;
/**
 * Custom replacement fallback buffer
 */
class ReplacementFallbackBuffer extends EncoderFallbackBuffer {

    /** The replacement. */
    private String replacement;

    /** The position. */
    private int position;

    @Override
    public boolean fallback(char charUnknown, int index)
    {
        position = 0;
        replacement = Cp1252EncoderFallback.getReplacement(charUnknown);
        if (replacement == null)
        {
            replacement = StringDecoder.decodeString(new byte[] {-17});
        }
        return true;
    }

    @Override
    public boolean fallback(char charUnknownHigh, char charUnknownLow, int index)
    {
        replacement = StringDecoder.decodeString(new byte[] {-17});
        position = 0;
        return true;
    }

    @Override
    public char getNextChar()
    {
        if (replacement == null || position == replacement.length())
        {
            return '\u0000';
        }
        return replacement.charAt(position++);
    }

    @Override
    public boolean movePrevious()
    {
        if (position > 0)
        {
            position--;
            return true;
        }
        return false;
    }

    @Override
    public void reset()
    {
        replacement = StringDecoder.decodeString(new byte[] {-17});
        position = 0;
    }

    /**
     * Gets the max replacement length.
     *
     * @return the max replacement length
     */
    public static int getMaxReplacementLength()
    {
        return 5;
    }

    @Override
    public int getRemaining()
    {
        if (replacement != null)
        {
            return replacement.length() - position;
        }
        return 0;
    }
}
