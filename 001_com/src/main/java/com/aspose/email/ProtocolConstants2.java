package com.aspose.email;

public class ProtocolConstants2 {

    public static String FIRST;

    public static final ProtocolConstants2 SECOND = new ProtocolConstants2();

    public static Object xmlNamespace;

    public ProtocolConstants2() {
    }

}
