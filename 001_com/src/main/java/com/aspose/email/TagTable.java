package com.aspose.email;

public class TagTable {

    public static Object[] entries;

    public static class TagInfo {
    }

}
