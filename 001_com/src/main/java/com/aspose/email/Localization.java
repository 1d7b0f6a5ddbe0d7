package com.aspose.email;

public class Localization {

    public static Object ResourceStrings;

}
