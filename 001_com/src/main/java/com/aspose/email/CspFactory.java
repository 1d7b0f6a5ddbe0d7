package com.aspose.email;

public class CspFactory {

    public static Object encoding;

}
