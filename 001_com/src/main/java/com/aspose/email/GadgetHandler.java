package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class GadgetHandler {

    private final AppointmentReader value0;

    private final Gadget[] value1;

    private final com.aspose.email.system.io.StreamReader value2;

    GadgetHandler(AppointmentReader value0, Gadget[] value1, com.aspose.email.system.io.StreamReader value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
