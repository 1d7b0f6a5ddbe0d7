/*
 * Holds five public string constants, each computed once at class initialization by
 * StringDecoder.decodeString from a byte array; because a method call produces them, they are not
 * compile-time constants, and other classes read them at run time.
 */
package com.aspose.email;

public class RestrictionKeys {

    public static final String caseSensitive = StringDecoder.decodeString(new byte[] {});

    public static final String comparison = StringDecoder.decodeString(new byte[] {});

    public static final String logicalOperator = StringDecoder.decodeString(new byte[] {});

    public static final String propertyName = StringDecoder.decodeString(new byte[] {});

    public static final String value = StringDecoder.decodeString(new byte[] {});

}
