package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class MonitorStartCallback {

    private final ImapClient value0;

    private final com.aspose.email.internal.threading.MonitorFlag[] value1;

    private final String[] value2;

    MonitorStartCallback(ImapClient value0, com.aspose.email.internal.threading.MonitorFlag[] value1, String[] value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
