package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class MessageFetch {

    private final ImapSession value0;

    private final int value1;

    MessageFetch(ImapSession value0, int value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
