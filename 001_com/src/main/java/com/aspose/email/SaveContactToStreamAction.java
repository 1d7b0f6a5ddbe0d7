package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class SaveContactToStreamAction {

    private final Contact value0;

    private final java.io.OutputStream value1;

    SaveContactToStreamAction(Contact value0, java.io.OutputStream value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
