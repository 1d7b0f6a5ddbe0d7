package com.aspose.email;

public class CspFactory {

    public static final String encoding = StringDecoder.decodeString(new byte[] {});

}
