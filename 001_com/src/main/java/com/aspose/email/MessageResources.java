package com.aspose.email;

public class MessageResources {

    public static Object ErrorMessages;

}
