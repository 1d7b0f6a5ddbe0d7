/*
 * Six public string constants, each built once at class load by handing a byte array to
 * StringDecoder.decodeString, which reads the bytes as ISO-8859-1 text.
 */
package com.aspose.email;

public class StringConstants {

    public static final String combinedText = StringDecoder.decodeString(new byte[] {});

    public static final String defaultText = StringDecoder.decodeString(new byte[] {});

    public static final String detailText = StringDecoder.decodeString(new byte[] {});

    public static final String numberedText = StringDecoder.decodeString(new byte[] {});

    public static final String separatorText = StringDecoder.decodeString(new byte[] {});

    public static final String trailText = StringDecoder.decodeString(new byte[] {});

}
