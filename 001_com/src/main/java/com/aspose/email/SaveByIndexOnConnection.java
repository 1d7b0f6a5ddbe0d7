package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class SaveByIndexOnConnection {

    private final ImapClient value0;

    private final java.io.OutputStream value1;

    private final IConnection value2;

    private final int value3;

    SaveByIndexOnConnection(ImapClient value0, java.io.OutputStream value1, IConnection value2, int value3) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

}
