package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class BusyStatusValue {

    private final String value0;

    BusyStatusValue(String value0) {
        this.value0 = value0;
    }

}
