/*
 * Shared string constants, each built once when the class loads.
 */
package com.aspose.email;

class FieldConstants
{
    static final String text1 = StringDecoder.decodeString(new byte[] { });
    static final String text2 = StringDecoder.decodeString(new byte[] { });
    static final String text3 = StringDecoder.decodeString(new byte[] { });
    static final String text4 = StringDecoder.decodeString(new byte[] { });
    static final String text5 = StringDecoder.decodeString(new byte[] { });
    /**
     * This line must stay below text4 and text5: static fields initialize in textual order, so an
     * earlier position would read them as null.
     */
    static final String text6 = FieldConstants.text4 + StringDecoder.decodeString(new byte[] { }) + FieldConstants.text5;
    static final String text7 = StringDecoder.decodeString(new byte[] { });
    static final String text8 = StringDecoder.decodeString(new byte[] { });
    /**
     * 17 and 3 are ints joined into the string as their digits.
     */
    static final String text9 = 17 + StringDecoder.decodeString(new byte[] { }) + 3 + StringDecoder.decodeString(new byte[] { });
}
