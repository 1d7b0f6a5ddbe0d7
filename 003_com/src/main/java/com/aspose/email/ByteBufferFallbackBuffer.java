package com.aspose.email;
import com.aspose.email.internal.encoding.EncoderFallbackBuffer;
class ByteBufferFallbackBuffer extends EncoderFallbackBuffer {

    private String fallbackString;

    private int index;

    private ByteBufferFallbackBuffer()
    {
    }

    @Override
    public boolean fallback(char charUnknown, int index)
    {
        this.index = 0;
        fallbackString = ByteBufferStream2.getReplacement(charUnknown);
        if (fallbackString == null)
        {
            fallbackString = ByteStringDecoder.decode(new byte[] {-106});
        }
        return true;
    }

    @Override
    public boolean fallback(char charUnknownHigh, char charUnknownLow, int index)
    {
        this.index = 0;
        fallbackString = ByteStringDecoder.decode(new byte[] {-106});
        return true;
    }

    @Override
    public char getNextChar()
    {
        if (fallbackString == null || index == fallbackString.length())
        {
            return '\u0000';
        }
        return fallbackString.charAt(index++);
    }

    @Override
    public boolean movePrevious()
    {
        if (index > 0)
        {
            index--;
            return true;
        }
        return false;
    }

    @Override
    public void reset()
    {
        fallbackString = ByteStringDecoder.decode(new byte[] {-106});
        index = 0;
    }

    public static int getMaxReplacementLength()
    {
        return 5;
    }

    @Override
    public int getRemaining()
    {
        if (fallbackString != null)
        {
            return fallbackString.length() - index;
        }
        return 0;
    }
}
