package com.aspose.email;

public class StaticContentProperty {

    public static IntegerParameter DEFAULT;

}
