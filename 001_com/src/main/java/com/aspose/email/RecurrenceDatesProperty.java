package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class RecurrenceDatesProperty {

    private final ParentNode value0;

    RecurrenceDatesProperty(ParentNode value0) {
        this.value0 = value0;
    }

}
