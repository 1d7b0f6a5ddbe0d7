/*
 * Defines a simple enumeration of twelve consecutive values from 1 to 12. Each value is paired
 * with a name that StringDecryptor.decrypt decodes with a keystream seeded by this constructor's
 * class and method name.
 */
package com.aspose.email.internal.cipher;

import com.aspose.email.system.Enum;
import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum$FlaggedEnum;

final class FormatEnum extends Enum$SimpleEnum {
    FormatEnum(Class type, Class underlyingType) {
        super(type, underlyingType);
        // No constant here is given the value 0.
        addConstant(StringDecryptor.decrypt(""), 1L);
        addConstant(StringDecryptor.decrypt(""), 2L);
        addConstant(StringDecryptor.decrypt(""), 3L);
        addConstant(StringDecryptor.decrypt(""), 4L);
        addConstant(StringDecryptor.decrypt(""), 5L);
        addConstant(StringDecryptor.decrypt(""), 6L);
        addConstant(StringDecryptor.decrypt(""), 7L);
        addConstant(StringDecryptor.decrypt(""), 8L);
        addConstant(StringDecryptor.decrypt(""), 9L);
        addConstant(StringDecryptor.decrypt(""), 10L);
        addConstant(StringDecryptor.decrypt(""), 11L);
        addConstant(StringDecryptor.decrypt(""), 12L);
    }
}
