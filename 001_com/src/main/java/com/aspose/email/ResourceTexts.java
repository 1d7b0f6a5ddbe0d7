package com.aspose.email;

public class ResourceTexts {

    public static final String ErrorTextDecoder = StringDecoder.decodeString(new byte[] {});

}
