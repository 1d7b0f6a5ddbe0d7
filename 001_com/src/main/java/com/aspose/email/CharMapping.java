package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class CharMapping {

    private final short value0;

    private final short value1;

    private final String value2;

    CharMapping(short value0, short value1, String value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
