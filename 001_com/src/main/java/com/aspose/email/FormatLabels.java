/*
 * Holds eight string constants, decoded once when the class loads. Each is public, static and
 * final, so its value stays fixed for the life of the class; the class has no behaviour of its
 * own.
 */
package com.aspose.email;

class FormatLabels {
    public static final String labelA = StringDecoder.decodeString(new byte[]{});
    public static final String labelB = StringDecoder.decodeString(new byte[]{});
    public static final String labelC = StringDecoder.decodeString(new byte[]{});
    public static final String labelD = StringDecoder.decodeString(new byte[]{});
    public static final String labelE = StringDecoder.decodeString(new byte[]{});
    public static final String labelF = StringDecoder.decodeString(new byte[]{});
    public static final String labelG = StringDecoder.decodeString(new byte[]{});
    public static final String labelH = StringDecoder.decodeString(new byte[]{});
}
