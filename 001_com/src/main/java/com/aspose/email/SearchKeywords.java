/*
 * Holds ten public static string fields, each set once, in declaration order, when the class is
 * initialized, by passing a byte array to StringDecoder.decodeString. Because a method call
 * produces them, they are not compile-time constants, so code in other classes reads the fields at
 * run time instead of inlining their values; the class has no other behaviour.
 */
package com.aspose.email;

public class SearchKeywords {

    public static final String before = StringDecoder.decodeString(new byte[] {});

    public static final String headerSuffix = StringDecoder.decodeString(new byte[] {});

    public static final String larger = StringDecoder.decodeString(new byte[] {});

    public static final String not = StringDecoder.decodeString(new byte[] {});

    public static final String on = StringDecoder.decodeString(new byte[] {});

    public static final String sentBefore = StringDecoder.decodeString(new byte[] {});

    public static final String sentOn = StringDecoder.decodeString(new byte[] {});

    public static final String sentSince = StringDecoder.decodeString(new byte[] {});

    public static final String since = StringDecoder.decodeString(new byte[] {});

    public static final String smaller = StringDecoder.decodeString(new byte[] {});

}
