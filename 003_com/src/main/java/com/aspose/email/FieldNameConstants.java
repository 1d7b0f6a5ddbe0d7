/*
 * Fifteen field-name strings, each computed once by StringDecoder.decodeString when the class
 * loads and exposed as public static final fields. Since they come from a method call rather than
 * a literal, they are not compile-time constants and cannot serve as switch case labels or
 * annotation values. Their values are fixed after class initialization, and reading any of them
 * triggers that initialization.
 */
package com.aspose.email;

class FieldNameConstants
{
    public static final String fieldName01 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName02 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName03 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName04 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName05 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName06 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName07 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName08 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName09 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName10 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName11 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName12 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName13 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName14 = StringDecoder.decodeString(new byte[]{});
    public static final String fieldName15 = StringDecoder.decodeString(new byte[]{});
}
