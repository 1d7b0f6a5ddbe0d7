package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class BeginSaveByUidOnConnection {

    private final ImapClient value0;

    private final java.io.OutputStream value1;

    private final com.aspose.email.system.IAsyncResult[] value2;

    private final IConnection value3;

    private final String value4;

    BeginSaveByUidOnConnection(ImapClient value0, java.io.OutputStream value1, com.aspose.email.system.IAsyncResult[] value2, IConnection value3, String value4) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

}
