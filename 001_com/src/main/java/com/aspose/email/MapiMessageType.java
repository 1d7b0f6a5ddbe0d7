/*
 * Registers thirteen named constants on the simple, non-flag enum base. Names are decoded from
 * resource bytes; values are added in the order 4, 2, 7, 8, 3, 12, 6, 5, 9, 11, 10, 1, 0.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class MapiMessageType extends Enum$SimpleEnum {
    MapiMessageType(Class enumType, Class valueType) {
        super(enumType, valueType);
        // Registration order is not numeric, but each value from 0 to 12 is used exactly once, so
        // no two names share a value.
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 7L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 8L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 3L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 12L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 6L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 5L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 9L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 11L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 10L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
    }
}
