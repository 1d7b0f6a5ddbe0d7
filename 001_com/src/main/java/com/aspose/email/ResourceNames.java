package com.aspose.email;

public class ResourceNames {

    public static final String Lookup = StringDecoder.decodeString(new byte[] {});

}
