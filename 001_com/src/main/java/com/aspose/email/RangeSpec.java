package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class RangeSpec {

    private final short value0;

    private final short value1;

    private final short value2;

    private final short value3;
    // An attribute's filter flags on one tag (StreamEncoder): tag name, attribute name, flags, flags when packed.
    short tagCode() { return value0; }
    short attributeCode() { return value1; }
    short attributeFlags() { return value2; }
    short packedAttributeFlags() { return value3; }

    /**
     * The four shorts are stored in order (tag, attribute, flags, packed flags) with no range
     * checks.
     */
    RangeSpec(short value0, short value1, short value2, short value3) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

}
