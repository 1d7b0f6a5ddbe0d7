package com.aspose.email;

public class SearchKeywords {

    public static Object before;

    public static Object headerSuffix;

    public static Object larger;

    public static Object not;

    public static Object on;

    public static Object sentBefore;

    public static Object sentOn;

    public static Object sentSince;

    public static Object since;

    public static Object smaller;

}
