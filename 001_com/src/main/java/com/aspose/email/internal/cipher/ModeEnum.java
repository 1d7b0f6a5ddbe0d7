package com.aspose.email.internal.cipher;

import com.aspose.email.system.Enum;

final class ModeEnum extends Enum.SimpleEnum {
    ModeEnum(Class type, Class underlyingType) {
        super(type, underlyingType);
        addConstant(NameDecryptor.decrypt(""), 0L);
        addConstant(NameDecryptor.decrypt(""), 1L);
        addConstant(NameDecryptor.decrypt(""), 2L);
    }
}
