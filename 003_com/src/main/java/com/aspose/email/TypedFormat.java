/*
 * A header field value registered under TYPED_FORMAT_KEY that stores its text unquoted, with four
 * predefined instances that TypedFormatFactory returns in place of equal parsed values.
 */
package com.aspose.email;

class TypedFormat extends EncodedFieldBase {
    public static final TypedFormat DEFAULT_KIND = new TypedFormat(StringDecoder.decodeString(new byte[]{}));
    public static final TypedFormat SECOND_KIND = new TypedFormat(StringDecoder.decodeString(new byte[]{}));
    public static final TypedFormat THIRD_KIND = new TypedFormat(StringDecoder.decodeString(new byte[]{}));
    public static final TypedFormat FOURTH_KIND = new TypedFormat(StringDecoder.decodeString(new byte[]{}));

    /**
     * Holds the text as returned by HeaderUtils2.unquote, not the raw constructor argument.
     */
    private String value;

    public TypedFormat(String value) {
        super(TYPED_FORMAT_KEY);
        this.value = HeaderUtils2.unquote(value);
    }

    @Override
    protected String getValue() {
        return this.value;
    }
}
