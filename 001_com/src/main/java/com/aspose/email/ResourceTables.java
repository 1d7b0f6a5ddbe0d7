package com.aspose.email;

public class ResourceTables {

    public static Object ResourceStrings;

}
