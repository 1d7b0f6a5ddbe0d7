package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class UidProperty {

    private final String value0;

    UidProperty(String value0) {
        this.value0 = value0;
    }

}
