package com.aspose.email;

public class CodePageMapData {

    public static Object[] codePages;

    public static Object[] mapBytes;

}
