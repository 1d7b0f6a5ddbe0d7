package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class ApplyFolderUpdateCommand {

    private final Pop3Client value0;

    private final Pop3SessionHandler[] value1;

    private final String value2;

    ApplyFolderUpdateCommand(Pop3Client value0, Pop3SessionHandler[] value1, String value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
