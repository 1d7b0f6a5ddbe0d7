package com.aspose.email;

public class ResourceTables {

    public static final String ResourceStrings = StringDecoder.decodeString(new byte[] {});

}
