/*
 * Models a HeaderField of type MAIL_LIST_TEXT_PROPERTY that carries one string value, with four
 * shared preset instances. The presets are built when the class loads by decoding byte arrays
 * through ResourceDecoder, so loading this class also loads that key. The BooleanCallback method
 * onStateChanged stores the flag it receives.
 */
package com.aspose.email;

class MailListTextProperty extends HeaderField implements BooleanCallback {
    public static final MailListTextProperty primaryValue =
            new MailListTextProperty(ResourceDecoder.decodeString(new byte[]{}));
    public static final MailListTextProperty secondaryValue =
            new MailListTextProperty(ResourceDecoder.decodeString(new byte[]{}));
    public static final MailListTextProperty tertiaryValue =
            new MailListTextProperty(ResourceDecoder.decodeString(new byte[]{}));
    public static final MailListTextProperty quaternaryValue =
            new MailListTextProperty(ResourceDecoder.decodeString(new byte[]{}));

    private String value;
    /**
     * Starts true and changes only through onStateChanged.
     */
    private boolean flag = true;

    public MailListTextProperty() {
        super(MAIL_LIST_TEXT_PROPERTY);
    }

    public MailListTextProperty(String value) {
        super(MAIL_LIST_TEXT_PROPERTY);
        // The value is stored through the overridable setValue.
        setValue(value);
    }

    public MailListTextProperty(FieldCollection fields, String value) {
        // The field collection goes to HeaderField together with the type constant.
        super(MAIL_LIST_TEXT_PROPERTY, fields);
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
