package com.aspose.email;

public class TextEncodingSettings {

    public static MailEntity INSTANCE;

    public static final String instance = StringDecoder.decodeString(new byte[] {});

}
