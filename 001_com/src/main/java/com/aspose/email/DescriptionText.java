package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class DescriptionText {

    private final String value0;

    DescriptionText(String value0) {
        this.value0 = value0;
    }

}
