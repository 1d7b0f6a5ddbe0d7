package com.aspose.email;

public class StringConstants {

    public static String combinedText;

    public static String defaultText;

    public static Object detailText;

    public static String numberedText;

    public static String separatorText;

    public static String trailText;

}
