package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class SummaryText {

    private final String value0;

    SummaryText(String value0) {
        this.value0 = value0;
    }

}
