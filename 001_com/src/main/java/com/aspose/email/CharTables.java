package com.aspose.email;

public class CharTables {

    public static Object instance;

}
