package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class RecurrenceInfo {

    private final ZonedDateTimeValue value0;

    RecurrenceInfo(ZonedDateTimeValue value0) {
        this.value0 = value0;
    }

}
