package com.aspose.email;

public class TextEncodingSettings {

    public static MailEntity INSTANCE;

    public static Object instance;

}
