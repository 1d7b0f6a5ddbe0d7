/*
 * A text value of kind ARCHIVE_NAME that stores its input with the quotes removed and reports it
 * from getValue. The public constants are the shared instances that ArchiveFactory returns in
 * place of equal new objects.
 */
package com.aspose.email;

class ExtendedValue extends BaseText {
    public static final ExtendedValue VALUE_1 = new ExtendedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final ExtendedValue VALUE_2 = new ExtendedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final ExtendedValue VALUE_3 = new ExtendedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final ExtendedValue VALUE_4 = new ExtendedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final ExtendedValue VALUE_5 = new ExtendedValue(ResourceDecoder.decodeString(new byte[]{}));
    public static final ExtendedValue VALUE_6 = new ExtendedValue(ResourceDecoder.decodeString(new byte[]{}));
    /** The participation status of an attendee of a cancelled event. */
    public static final ExtendedValue VALUE_8 = new ExtendedValue(ResourceDecoder.decodeString(new byte[] {}));
    public static final ExtendedValue VALUE_7 = new ExtendedValue(ResourceDecoder.decodeString(new byte[]{}));
    /**
     * Holds the unquoted form, so getValue gives the text without its surrounding quotes even when
     * the input had them.
     */
    private String text;

    public ExtendedValue(String text) {
        // Every instance reports ARCHIVE_NAME as its kind. This is the same key under which the
        // registry stores ArchiveFactory.
        super(BaseText.ARCHIVE_NAME);
        this.text = HeaderUtils2.unquote(text);
    }

    @Override
    protected String getValue() {
        return text;
    }
}
