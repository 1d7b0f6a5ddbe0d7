/*
 * A text value of kind AUTHOR_NAME that unquotes its input on construction and returns it
 * unchanged from getValue. The four constants are the shared instances that AuthorFactory returns
 * for equal values.
 */
package com.aspose.email;

class ShortValue extends BaseText {
    public static final ShortValue VALUE_1 = new ShortValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final ShortValue VALUE_2 = new ShortValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final ShortValue VALUE_3 = new ShortValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final ShortValue VALUE_4 = new ShortValue(ResourceDecoder.decodeString(new byte[]{}));
    private String text;

    public ShortValue(String text) {
        super(BaseText.AUTHOR_NAME);
        this.text = HeaderUtils2.unquote(text);
    }

    @Override
    protected String getValue() {
        return text;
    }
}
