package com.aspose.email;

public class MessageTables {

    public static final String ErrorMessages = StringDecoder.decodeString(new byte[] {});

}
