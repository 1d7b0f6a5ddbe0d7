package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class DictionaryHandler {

    private final AppointmentReader value0;

    private final com.aspose.email.system.io.StreamReader value1;

    private final com.aspose.email.system.collections.generic.Dictionary<String,String> value2;

    private final com.aspose.email.system.collections.generic.Dictionary<String,String> value3;

    DictionaryHandler(AppointmentReader value0, com.aspose.email.system.io.StreamReader value1, com.aspose.email.system.collections.generic.Dictionary<String,String> value2, com.aspose.email.system.collections.generic.Dictionary<String,String> value3) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

}
