package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class IdHeaderValue {

    private final String value0;

    IdHeaderValue(String value0) {
        this.value0 = value0;
    }

}
