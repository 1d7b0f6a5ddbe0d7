package com.aspose.email;

public class IdentifierKinds {

    public static String EWS;

    public static String GOOGLE;

    public static String WEB_DAV;

}
