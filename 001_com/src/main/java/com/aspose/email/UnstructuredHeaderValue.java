package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class UnstructuredHeaderValue {

    private final String value0;

    UnstructuredHeaderValue(String value0) {
        this.value0 = value0;
    }

}
