package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class RemoveMessagesCommand {

    private final Pop3Client value0;

    private final Pop3SessionHandler[] value1;

    RemoveMessagesCommand(Pop3Client value0, Pop3SessionHandler[] value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
