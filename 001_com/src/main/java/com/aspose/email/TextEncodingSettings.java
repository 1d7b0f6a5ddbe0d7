package com.aspose.email;

public class TextEncodingSettings {

    public static MailEntity INSTANCE = new MailEntity();

    public static final String instance = StringDecoder.decodeString(new byte[] {});

}
