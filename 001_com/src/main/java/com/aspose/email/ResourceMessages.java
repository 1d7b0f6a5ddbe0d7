package com.aspose.email;

public class ResourceMessages {

    public static final String ErrorMessages = StringDecoder.decodeString(new byte[] {});

}
