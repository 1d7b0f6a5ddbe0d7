package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class CalendarMethod {

    private final String value0;

    CalendarMethod(String value0) {
        this.value0 = value0;
    }

}
