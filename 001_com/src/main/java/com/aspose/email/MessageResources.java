package com.aspose.email;

public class MessageResources {

    public static final String ErrorMessages = StringDecoder.decodeString(new byte[] {});

    public static final String ExceptionMessages = StringDecoder.decodeString(new byte[] {});

}
