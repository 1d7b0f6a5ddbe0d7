package com.aspose.email;

/**
 * The recurrence id of an event: the original start of the occurrence that an exception event replaces.
 */
final class RecurrenceInfo extends DateTimeProperty2 {

    /** The property's name. */
    static final String RECURRENCE_ID = ResourceDecoder.decodeString(new byte[] {});

    RecurrenceInfo() {
        // The property name is always RECURRENCE_ID; the value is set afterwards.
        super(RECURRENCE_ID);
    }

    RecurrenceInfo(ZonedDateTimeValue value0) {
        super(RECURRENCE_ID);
        setDateValue(value0);
    }

    RecurrenceInfo(FieldCollection fields, String value) {
        // The field collection goes to the base along with the name, and the text is applied
        // through setValue.
        super(RECURRENCE_ID, fields);
        setValue(value);
    }

}
