package com.aspose.email;

public class Localization {

    public static final String ResourceStrings = StringDecoder.decodeString(new byte[] {});

}
