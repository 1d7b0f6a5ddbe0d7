package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AppointmentListHandler {

    private final AppointmentReader value0;

    private final com.aspose.email.system.io.StreamReader value1;

    private final String[] value2;

    private final String[] value3;

    private final String[] value4;

    private final com.aspose.email.system.collections.ArrayList[] value5;

    AppointmentListHandler(AppointmentReader value0, com.aspose.email.system.io.StreamReader value1, String[] value2, String[] value3, String[] value4, com.aspose.email.system.collections.ArrayList[] value5) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

}
