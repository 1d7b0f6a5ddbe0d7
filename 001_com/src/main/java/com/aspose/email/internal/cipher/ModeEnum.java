/*
 * Defines a simple enumeration of three values, 0 to 2, whose names are supplied by
 * NameDecryptor.decrypt.
 */
package com.aspose.email.internal.cipher;

import com.aspose.email.system.Enum;
import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum$FlaggedEnum;

final class ModeEnum extends Enum$SimpleEnum {
    ModeEnum(Class type, Class underlyingType) {
        super(type, underlyingType);
        addConstant(NameDecryptor.decrypt(""), 0L);
        addConstant(NameDecryptor.decrypt(""), 1L);
        addConstant(NameDecryptor.decrypt(""), 2L);
    }
}
