package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class SectorTable {

    private final com.aspose.email.system.io.MemoryStream value0;

    SectorTable(com.aspose.email.system.io.MemoryStream value0) {
        this.value0 = value0;
    }

}
