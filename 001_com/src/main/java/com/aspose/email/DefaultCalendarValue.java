package com.aspose.email;

/**
 * The version property of a calendar document (the iCalendar version the document follows); EMPTY is the current one.
 */
public class DefaultCalendarValue extends HeaderField {

    /** The property's name. */
    static final String VERSION = ResourceDecoder.decodeString(new byte[] {});

    /**
     * Shared instance; setValue on it would change it for every user.
     */
    public static final DefaultCalendarValue EMPTY = new DefaultCalendarValue(ResourceDecoder.decodeString(new byte[] {}));

    private String value;

    public DefaultCalendarValue() {
        // The value stays null until it is set.
        super(VERSION);
    }

    DefaultCalendarValue(String value) {
        super(VERSION);
        // The text is stored as given with no parsing, and getValue returns it unchanged.
        this.value = value;
    }

    DefaultCalendarValue(FieldCollection fields, String value) {
        super(VERSION, fields);
        this.value = value;
    }

    @Override
    protected void setValue(String value) {
        this.value = value;
    }

    @Override
    protected String getValue() {
        return value;
    }

}
