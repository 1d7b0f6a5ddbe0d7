package com.aspose.email;

public class TextResources {

    public static Object Decoder;

    public static Object TextDecoder;

}
