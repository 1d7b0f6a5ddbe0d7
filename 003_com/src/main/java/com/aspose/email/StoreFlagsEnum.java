/*
 * Registers two constants in the flagged-enum base: 0 and the single bit 1073741824, which is 1
 * shifted left by 30.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class StoreFlagsEnum extends Enum$FlaggedEnum {
    StoreFlagsEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1073741824L);
    }
}
