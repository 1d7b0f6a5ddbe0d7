package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class MonitorStopCallback {

    private final ImapClient value0;

    private final String value1;

    private final String[] value2;

    private final ImapMonitoringEventHandler value3;

    private final com.aspose.email.internal.threading.MonitorFlag[] value4;

    MonitorStopCallback(ImapClient value0, String value1, String[] value2, ImapMonitoringEventHandler value3, com.aspose.email.internal.threading.MonitorFlag[] value4) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

}
