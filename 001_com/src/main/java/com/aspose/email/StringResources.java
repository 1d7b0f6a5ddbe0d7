package com.aspose.email;

public class StringResources {

    public static Object Decoder;

}
