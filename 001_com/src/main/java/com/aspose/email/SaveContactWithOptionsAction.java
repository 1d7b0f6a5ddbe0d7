package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class SaveContactWithOptionsAction {

    private final Contact value0;

    private final java.io.OutputStream value1;

    private final ContactSaveOptions value2;

    SaveContactWithOptionsAction(Contact value0, java.io.OutputStream value1, ContactSaveOptions value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
