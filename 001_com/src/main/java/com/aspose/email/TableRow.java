package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class TableRow {

    private final byte[] value0;

    private final MapiPropertyWriter2 value1;

    /**
     * Both arguments are stored by reference; the byte array is not copied.
     */
    TableRow(byte[] value0, MapiPropertyWriter2 value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
