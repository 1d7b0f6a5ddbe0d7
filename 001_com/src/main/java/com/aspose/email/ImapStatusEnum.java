/*
 * Enum metadata that registers five named constants with the values -1 through 3 on the SimpleEnum
 * base, so names and numeric status values can be converted.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ImapStatusEnum extends Enum$SimpleEnum {
    /**
     * Registers the enum constants and their values.
     */
    ImapStatusEnum(Class declaringType, Class underlyingType) {
        super(declaringType, underlyingType);
        addConstant(StringDecoder.decodeString(new byte[] {}), -1L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
    }
}
