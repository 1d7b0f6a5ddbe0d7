package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AttendeeStatusValue {

    private final String value0;

    AttendeeStatusValue(String value0) {
        this.value0 = value0;
    }

}
