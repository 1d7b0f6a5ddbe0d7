/*
 * Defines a simple enumeration whose constructor passes twenty-four name and value pairs to
 * addConstant. Each name is produced at run time by StringDecryptor.decrypt. decrypt seeds its
 * keystream from the calling class and method name, so every name here is decoded with the seed of
 * this constructor.
 */
package com.aspose.email.internal.cipher;

import com.aspose.email.system.Enum;
import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum$FlaggedEnum;

final class CompressionEnum extends Enum$SimpleEnum {
    CompressionEnum(Class type, Class underlyingType) {
        super(type, underlyingType);
        addConstant(StringDecryptor.decrypt(""), 1L);
        addConstant(StringDecryptor.decrypt(""), 2L);
        addConstant(StringDecryptor.decrypt(""), 3L);
        addConstant(StringDecryptor.decrypt(""), 4L);
        addConstant(StringDecryptor.decrypt(""), 5L);
        addConstant(StringDecryptor.decrypt(""), 6L);
        addConstant(StringDecryptor.decrypt(""), 7L);
        addConstant(StringDecryptor.decrypt(""), 32766L);
        addConstant(StringDecryptor.decrypt(""), 32771L);
        addConstant(StringDecryptor.decrypt(""), 32773L);
        addConstant(StringDecryptor.decrypt(""), 32809L);
        addConstant(StringDecryptor.decrypt(""), 32895L);
        addConstant(StringDecryptor.decrypt(""), 32896L);
        addConstant(StringDecryptor.decrypt(""), 32897L);
        addConstant(StringDecryptor.decrypt(""), 32898L);
        addConstant(StringDecryptor.decrypt(""), 32908L);
        addConstant(StringDecryptor.decrypt(""), 32909L);
        addConstant(StringDecryptor.decrypt(""), 32946L);
        // Value 8 is added between 32946 and 32947, so the listed order is not the numeric order.
        addConstant(StringDecryptor.decrypt(""), 8L);
        addConstant(StringDecryptor.decrypt(""), 32947L);
        addConstant(StringDecryptor.decrypt(""), 34661L);
        addConstant(StringDecryptor.decrypt(""), 34676L);
        addConstant(StringDecryptor.decrypt(""), 34677L);
        addConstant(StringDecryptor.decrypt(""), 34712L);
    }
}
