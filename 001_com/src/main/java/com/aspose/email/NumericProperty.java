package com.aspose.email;

/**
 * The daylight-saving rule component of a time zone (its offsets and onset), the counterpart of DefaultListType
 * (the standard-time rule).
 */
class NumericProperty extends CalendarComponent {
    static final String NAME = ResourceDecoder.decodeString(new byte[] {});

    public NumericProperty() {
        super(NAME);
    }

    public NumericProperty(PropertyBag properties) {
        super(NAME, properties);
    }
}
