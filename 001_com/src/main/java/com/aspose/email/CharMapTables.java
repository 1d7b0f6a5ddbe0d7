package com.aspose.email;

public class CharMapTables {

    public static Object[] byteSpecs;

    public static Object[] emptyShortSpecs;

    public static Object[] rangeSpecs;

}
