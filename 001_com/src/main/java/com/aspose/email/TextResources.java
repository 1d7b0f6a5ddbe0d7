package com.aspose.email;

public class TextResources {

    public static final String Decoder = StringDecoder.decodeString(new byte[] {});

    public static final String StringTable = StringDecoder.decodeString(new byte[] {});

    public static final String TextDecoder = StringDecoder.decodeString(new byte[] {});

}
