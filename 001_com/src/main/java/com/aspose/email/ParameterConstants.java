package com.aspose.email;

public class ParameterConstants {

    public static BaseText ON;

}
