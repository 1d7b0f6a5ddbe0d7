package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class ByteSpec {

    private final int value0;

    private final int value1;

    private final int value2;

    private final int value3;
    // The HTML encoder's filter flags of a tag or attribute name (StreamEncoder): tag flags, tag flags when
    // packed, attribute flags, attribute flags when packed.
    short tagFlags() { return (short) value0; }
    short packedTagFlags() { return (short) value1; }
    short attributeFlags() { return (short) value2; }
    short packedAttributeFlags() { return (short) value3; }

    /**
     * Each accessor narrows its int to short, so only the low 16 bits count; for example 0x12345
     * reads as 0x2345.
     */
    ByteSpec(int value0, int value1, int value2, int value3) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

}
