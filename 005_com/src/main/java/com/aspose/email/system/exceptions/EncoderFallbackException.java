package com.aspose.email.system.exceptions;

/**
 * EncoderFallbackException is thrown when an error occurs with Encoder Fallback.
 */
public final class EncoderFallbackException extends ArgumentException
{    
    private char charUnknown;
    private char charUnknownHigh;
    private char charUnknownLow;
    private int index = -1;    
    
    /**
     * Constructs an EncoderFallbackException with the default message.
     */
    public EncoderFallbackException()
    {
        super(MessageCipher.decrypt(""));
    }
    
    /**
     * Constructs an EncoderFallbackException with a specified message.
     */
    public EncoderFallbackException(String message)
    {
        super(message);
    }

    /**
     * Constructs an EncoderFallbackException with a specified message and cause.
     */
    public EncoderFallbackException(String message, Throwable cause)
    {
        super(message, cause);
    }
    
    public EncoderFallbackException(String message, char charUnknown, int index)
    {
        super(message);
        this.charUnknown = charUnknown;
        this.index = index;
    }
    
    public EncoderFallbackException(String message, char charUnknownHigh, char charUnknownLow, int index)
    {
        super(message);
        this.charUnknownHigh = charUnknownHigh;
        this.charUnknownLow = charUnknownLow;
        this.index = index;
    }
    
    public char getCharUnknown()
    {
        return charUnknown;
    }
    
    public char getCharUnknownHigh()
    {
        return charUnknownHigh;
    }
    
    public char getCharUnknownLow()
    {
        return charUnknownLow;
    }
    
    public int getIndex()
    {
        return index;        
    }
    
    public boolean isUnknownSurrogate()
    {
        return (charUnknownHigh != 0);
    }
}
