/*
 * Registers fourteen flag constants on the flagged-enum base, each a single bit from 1 up to
 * 32768, with names decoded from resource bytes, so one value can combine several flags by bitwise
 * OR.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class MapiPropertyFlags2 extends Enum$FlaggedEnum {
    MapiPropertyFlags2(Class enumType, Class valueType) {
        super(enumType, valueType);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 8L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 16L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 32L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 64L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 128L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 256L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 512L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 1024L);
        // The sequence jumps from 1024 to 4096 and from 8192 to 32768, so the bits 2048 and 16384
        // have no registered name.
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 4096L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 8192L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 32768L);
    }
}
