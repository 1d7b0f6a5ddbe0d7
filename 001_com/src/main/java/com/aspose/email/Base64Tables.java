package com.aspose.email;

public class Base64Tables {

    public static Object[] decodeMap;

    public static Object[] encodeMap;

}
