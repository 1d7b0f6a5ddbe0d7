/*
 * Wraps a string as an EncodedFieldBase of DEFAULT_KIND, storing it once through
 * HeaderUtils2.unquote and returning that stored text from getValue. Fourteen shared instances are
 * built when the class loads, each from a string produced by StringDecoder, and each goes through
 * the same constructor, so their text is unquoted as well.
 */
package com.aspose.email;

class CommonProperties extends EncodedFieldBase
{
    /**
     * Assigned only in the constructor; no member shown here changes it afterwards.
     */
    private String text;

    /**
     * Created in declaration order during class initialization, so StringDecoder must be usable
     * before this class is first touched.
     */
    public static final CommonProperties NAME_1 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_2 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_3 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_4 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_5 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_6 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_7 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_8 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_9 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_10 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_11 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_12 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_13 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));
    public static final CommonProperties NAME_14 = new CommonProperties(StringDecoder.decodeString(new byte[]{}));

    /**
     * The kind is always DEFAULT_KIND, so instances differ only in their text. Unquoting happens
     * once here rather than on every getValue call.
     */
    public CommonProperties(String PropertyName)
    {
        super(DEFAULT_KIND);
        text = HeaderUtils2.unquote(PropertyName);
    }

    @Override
    protected String getValue()
    {
        return text;
    }
}
