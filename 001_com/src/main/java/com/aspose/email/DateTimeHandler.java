package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class DateTimeHandler {

    private final AppointmentReader value0;

    private final com.aspose.email.system.io.StreamReader value1;

    private final boolean[] value2;

    private final com.aspose.email.system.DateTime[] value3;

    private final String[] value4;

    DateTimeHandler(AppointmentReader value0, com.aspose.email.system.io.StreamReader value1, boolean[] value2, com.aspose.email.system.DateTime[] value3, String[] value4) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

}
