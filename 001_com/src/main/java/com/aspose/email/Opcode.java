package com.aspose.email;

public class Opcode {

    public static Object[] table;

}
