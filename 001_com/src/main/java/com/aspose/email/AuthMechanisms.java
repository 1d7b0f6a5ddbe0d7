package com.aspose.email;

public class AuthMechanisms {

    public static String LOGIN;

}
