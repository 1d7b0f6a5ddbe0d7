package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class LocationText {

    private final String value0;

    LocationText(String value0) {
        this.value0 = value0;
    }

}
