package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class MailAddressListHandler {

    private final AppointmentReader value0;

    private final com.aspose.email.system.io.StreamReader value1;

    private final com.aspose.email.system.collections.ArrayList[] value2;

    MailAddressListHandler(AppointmentReader value0, com.aspose.email.system.io.StreamReader value1, com.aspose.email.system.collections.ArrayList[] value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
