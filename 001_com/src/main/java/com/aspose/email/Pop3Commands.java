package com.aspose.email;

public class Pop3Commands {

    public static byte[] PREFIX;

    public static byte[] SUFFIX;

}
