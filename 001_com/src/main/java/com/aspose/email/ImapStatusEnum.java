package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ImapStatusEnum extends Enum$SimpleEnum {
    /**
     * Registers the enum constants and their values.
     */
    ImapStatusEnum(Class declaringType, Class underlyingType) {
        super(declaringType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), -1L);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
    }
}
