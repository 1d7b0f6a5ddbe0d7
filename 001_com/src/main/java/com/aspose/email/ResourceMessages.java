package com.aspose.email;

public class ResourceMessages {

    public static Object ErrorMessages;

}
