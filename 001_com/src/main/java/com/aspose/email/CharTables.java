package com.aspose.email;

public class CharTables {

    public static final String instance = StringDecoder.decodeString(new byte[] {});

}
