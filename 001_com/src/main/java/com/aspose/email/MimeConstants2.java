package com.aspose.email;

public class MimeConstants2 {

    public static String mimeBoundary;

    public static String mimeDisposition;

    public static String mimeHeader;

}
