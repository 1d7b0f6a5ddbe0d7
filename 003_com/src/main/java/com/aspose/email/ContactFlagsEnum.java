package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ContactFlagsEnum extends Enum$FlaggedEnum {
    ContactFlagsEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
