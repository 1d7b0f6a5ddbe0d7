/*
 * Models a HeaderField of type MAIL_TEXT_PROPERTY that holds one string value, plus four shared
 * presets decoded through ResourceDecoder when the class loads. onStateChanged, from
 * BooleanCallback, stores the flag it receives.
 */
package com.aspose.email;

class MailTextProperty extends HeaderField implements BooleanCallback {
    public static final MailTextProperty primaryValue =
            new MailTextProperty(ResourceDecoder.decodeString(new byte[]{}));
    public static final MailTextProperty secondaryValue =
            new MailTextProperty(ResourceDecoder.decodeString(new byte[]{}));
    public static final MailTextProperty tertiaryValue =
            new MailTextProperty(ResourceDecoder.decodeString(new byte[]{}));
    public static final MailTextProperty quaternaryValue =
            new MailTextProperty(ResourceDecoder.decodeString(new byte[]{}));

    private String value;
    /**
     * Starts true and changes only through onStateChanged.
     */
    private boolean flag = true;

    public MailTextProperty() {
        super(MAIL_TEXT_PROPERTY);
    }

    public MailTextProperty(String value) {
        super(MAIL_TEXT_PROPERTY);
        // The value is stored through the overridable setValue.
        setValue(value);
    }

    public MailTextProperty(FieldCollection fields, String value) {
        // The field collection goes to HeaderField together with the type constant.
        super(MAIL_TEXT_PROPERTY, fields);
        setValue(value);
    }

    @Override
    protected void setValue(String v) {
        value = v;
    }

    @Override
    protected String getValue() {
        return value;
    }

    @Override
    public void onStateChanged(boolean flag) {
        this.flag = flag;
    }
}
