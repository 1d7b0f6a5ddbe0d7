package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class UniqueIdProperty {

    private final String value0;

    UniqueIdProperty(String value0) {
        this.value0 = value0;
    }

}
