package com.aspose.email;

public class PropertyTables {

    public static Object[] properties;

    public static Object[] tags;

}
