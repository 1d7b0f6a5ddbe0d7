package com.aspose.email;

public class MessageTables {

    public static Object ErrorMessages;

}
