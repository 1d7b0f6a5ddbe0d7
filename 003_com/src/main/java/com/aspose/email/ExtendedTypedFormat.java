/*
 * A header field value registered under EXTENDED_TYPED_FORMAT_KEY that stores its text unquoted,
 * with seven predefined instances that ExtendedTypedFormatFactory returns in place of equal parsed
 * values.
 */
package com.aspose.email;

class ExtendedTypedFormat extends EncodedFieldBase {
    public static final ExtendedTypedFormat KIND_ONE = new ExtendedTypedFormat(StringDecoder.decodeString(new byte[]{}));
    public static final ExtendedTypedFormat KIND_TWO = new ExtendedTypedFormat(StringDecoder.decodeString(new byte[]{}));
    public static final ExtendedTypedFormat KIND_THREE = new ExtendedTypedFormat(StringDecoder.decodeString(new byte[]{}));
    public static final ExtendedTypedFormat KIND_FOUR = new ExtendedTypedFormat(StringDecoder.decodeString(new byte[]{}));
    public static final ExtendedTypedFormat KIND_FIVE = new ExtendedTypedFormat(StringDecoder.decodeString(new byte[]{}));
    public static final ExtendedTypedFormat KIND_SIX = new ExtendedTypedFormat(StringDecoder.decodeString(new byte[]{}));
    public static final ExtendedTypedFormat KIND_SEVEN = new ExtendedTypedFormat(StringDecoder.decodeString(new byte[]{}));

    /**
     * Holds the text as returned by HeaderUtils2.unquote, not the raw constructor argument.
     */
    private String value;

    public ExtendedTypedFormat(String v) {
        // This is the same key FormatRegistry uses to select ExtendedTypedFormatFactory, so a
        // created value carries the key it was looked up by.
        super(EXTENDED_TYPED_FORMAT_KEY);
        this.value = HeaderUtils2.unquote(v);
    }

    @Override
    protected String getValue() {
        return this.value;
    }
}
