package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class Pop3ListFieldsValues extends Enum$FlaggedEnum {
    Pop3ListFieldsValues(Class legacyType, Class baseType) {
        super(legacyType, baseType);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 8L);
    }
}
