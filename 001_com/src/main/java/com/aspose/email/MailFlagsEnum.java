/*
 * Flag enumeration that registers four named constants with the single-bit values 1, 2, 4 and 8,
 * so each combination of them is a distinct bitwise OR; the names come from decoded resources.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class MailFlagsEnum extends Enum$FlaggedEnum {
    MailFlagsEnum(Class enumClass, Class underlyingType) {
        super(enumClass, underlyingType);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 8L);
    }
}
