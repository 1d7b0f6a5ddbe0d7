/*
 * Registers two flag constants, 1 and 2, in the flagged-enum base so that they can be combined as
 * bits.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ContactFlagsEnum extends Enum$FlaggedEnum {
    ContactFlagsEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
    }
}
