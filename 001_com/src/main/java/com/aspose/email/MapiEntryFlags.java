/*
 * Registers three flag constants on the flagged-enum base, with values 1, 2 and 4, each on its own
 * bit, and names decoded from resource bytes.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class MapiEntryFlags extends Enum$FlaggedEnum {
    MapiEntryFlags(Class enumType, Class valueType) {
        super(enumType, valueType);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
    }
}
