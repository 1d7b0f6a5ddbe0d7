package com.aspose.email;

public class StyleNameTable {

    public static Object[] entries;

}
