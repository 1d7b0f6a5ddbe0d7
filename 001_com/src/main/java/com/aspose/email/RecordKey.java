package com.aspose.email;

/**
 * The property tag that starts a property record: the low 32 bits hold the tag, whose high 16 bits are the property id.
 */
final class RecordKey {

    private final long value;

    RecordKey(long value) {
        this.value = value;
    }

    /** The property id (high 16 bits of the 32-bit tag). */
    short getId() {
        // Example: the value 0x0037001F gives 0x0037. Ids above 0x7FFF come back negative as a
        // short.
        return (short) ((value >>> 16) & 0xFFFF);
    }
}
