/*
 * Holds seventeen public static final ParsedValue constants, emptyBlob1 through emptyBlob17, each
 * created once when the class is initialized. All seventeen are built the same way:
 * ResourceDecoder.decodeString is called on a new zero-length byte array, and its result is passed
 * to a new ParsedValue. Because each field gets its own new ParsedValue, they are separate objects
 * even though their inputs match, so a reference comparison tells any two of them apart. The class
 * has no methods and no instance state, and callers read the fields directly.
 */
package com.aspose.email;

class EmptyValues
{

    /**
     * These initializers run in declaration order during class initialization, so an exception
     * thrown by ResourceDecoder.decodeString here stops the class from initializing and leaves
     * none of the fields usable.
     */
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob1 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob2 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob3 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob4 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob5 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob6 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob7 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob8 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob9 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob10 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob11 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob12 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob13 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob14 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob15 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob16 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
    /**
     * This is the last of the seventeen fields; another field built the same way would add one
     * more decode call when the class loads.
     */
    public static final com.aspose.email.internal.arrays.ParsedValue emptyBlob17 =
    	new com.aspose.email.internal.arrays.ParsedValue(ResourceDecoder.decodeString(new byte[]{}));
}
