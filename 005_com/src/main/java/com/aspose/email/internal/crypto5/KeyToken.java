package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.util.Guid;

/** Holds one of a set of predefined Guid values. */
public final class KeyToken
{
    private Guid data = new Guid();

    /**
     * Constructor of the class
     *
     * @param tempString - String value to create the Guid from.
     */
    private KeyToken(String tempString)
    {
        data = new Guid(tempString);
    }

    /**
     * Returns the stored Guid.
     *
     */
    public Guid getData()
    {
        return data;
    }

    public static KeyToken keyA = new KeyToken(StringDecoder.decode(""));
    public static KeyToken keyB = new KeyToken(StringDecoder.decode(""));
    public static KeyToken keyC = new KeyToken(StringDecoder.decode(""));
    public static KeyToken keyD = new KeyToken(StringDecoder.decode(""));
    public static KeyToken keyE = new KeyToken(StringDecoder.decode(""));
    public static KeyToken keyF = new KeyToken(StringDecoder.decode(""));
    public static KeyToken keyG = new KeyToken(StringDecoder.decode(""));
    public static KeyToken keyH = new KeyToken(StringDecoder.decode(""));
    public static KeyToken keyI = new KeyToken(StringDecoder.decode(""));
    public static KeyToken keyJ = new KeyToken(StringDecoder.decode(""));
}
