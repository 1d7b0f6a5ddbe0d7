package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class TagCodePair {

    private final short value0;

    private final short value1;

    /**
     * Two shorts kept as given; nothing reads them back in this class.
     */
    TagCodePair(short value0, short value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
