/*
 * Defines a simple enumeration of thirteen values whose names come from NameDecryptor.decrypt.
 * Each name is passed with its value to addConstant in the order listed.
 */
package com.aspose.email.internal.cipher;

import com.aspose.email.system.Enum;
import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum$FlaggedEnum;

final class TagEnum extends Enum$SimpleEnum {
    TagEnum(Class type, Class underlyingType) {
        super(type, underlyingType);
        // The values start at -1, skip 7, and the last two jump to 32844 and 32845.
        addConstant(NameDecryptor.decrypt(""), -1L);
        addConstant(NameDecryptor.decrypt(""), 0L);
        addConstant(NameDecryptor.decrypt(""), 1L);
        addConstant(NameDecryptor.decrypt(""), 2L);
        addConstant(NameDecryptor.decrypt(""), 3L);
        addConstant(NameDecryptor.decrypt(""), 4L);
        addConstant(NameDecryptor.decrypt(""), 5L);
        addConstant(NameDecryptor.decrypt(""), 6L);
        addConstant(NameDecryptor.decrypt(""), 8L);
        addConstant(NameDecryptor.decrypt(""), 9L);
        addConstant(NameDecryptor.decrypt(""), 10L);
        addConstant(NameDecryptor.decrypt(""), 32844L);
        addConstant(NameDecryptor.decrypt(""), 32845L);
    }
}
