package com.aspose.email;

public class OpcodeTable {

    public static Object[] entries;

}
