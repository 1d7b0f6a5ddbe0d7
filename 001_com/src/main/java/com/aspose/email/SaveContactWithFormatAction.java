package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class SaveContactWithFormatAction {

    private final Contact value0;

    private final java.io.OutputStream value1;

    private final int value2;

    SaveContactWithFormatAction(Contact value0, java.io.OutputStream value1, int value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
