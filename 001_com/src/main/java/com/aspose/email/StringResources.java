package com.aspose.email;

public class StringResources {

    public static final String Decoder = StringDecoder.decodeString(new byte[] {});

}
