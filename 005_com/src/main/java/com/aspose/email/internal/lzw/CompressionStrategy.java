/*
 * Defines an enumeration with three constants on Enum$SimpleEnum, passing the enum and value types
 * to the base class.
 */
package com.aspose.email.internal.lzw;

import com.aspose.email.system.Enum$SimpleEnum;

final class CompressionStrategy extends Enum$SimpleEnum {
    // Registers the three strategy constants with values 0, 1 and 2.
    CompressionStrategy(Class enumType, Class valueType) {
        super(enumType, valueType);
        // Each constant's name comes from StringDecryptor.
        addConstant(StringDecryptor.decrypt(""), 0L);
        addConstant(StringDecryptor.decrypt(""), 1L);
        addConstant(StringDecryptor.decrypt(""), 2L);
    }
}
