package com.aspose.email;

class FieldNameConstants
{
    public static final String fieldName01 = StringDecoder.decode(new byte[]{});
    public static final String fieldName02 = StringDecoder.decode(new byte[]{});
    public static final String fieldName03 = StringDecoder.decode(new byte[]{});
    public static final String fieldName04 = StringDecoder.decode(new byte[]{});
    public static final String fieldName05 = StringDecoder.decode(new byte[]{});
    public static final String fieldName06 = StringDecoder.decode(new byte[]{});
    public static final String fieldName07 = StringDecoder.decode(new byte[]{});
    public static final String fieldName08 = StringDecoder.decode(new byte[]{});
    public static final String fieldName09 = StringDecoder.decode(new byte[]{});
    public static final String fieldName10 = StringDecoder.decode(new byte[]{});
    public static final String fieldName11 = StringDecoder.decode(new byte[]{});
    public static final String fieldName12 = StringDecoder.decode(new byte[]{});
    public static final String fieldName13 = StringDecoder.decode(new byte[]{});
    public static final String fieldName14 = StringDecoder.decode(new byte[]{});
    public static final String fieldName15 = StringDecoder.decode(new byte[]{});
}
