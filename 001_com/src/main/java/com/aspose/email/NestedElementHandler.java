package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class NestedElementHandler {

    private final AppointmentElementHandler value0;

    NestedElementHandler(AppointmentElementHandler value0) {
        this.value0 = value0;
    }

}
