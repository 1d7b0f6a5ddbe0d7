package com.aspose.email;

public class ResourceTexts {

    public static Object ErrorTextDecoder;

}
