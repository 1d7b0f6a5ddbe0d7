/*
 * Registers twelve named values on a SimpleEnum, and these values overlap in their bits.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ObjectTypeEnum extends Enum$SimpleEnum
{
    ObjectTypeEnum(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        // For example, 983 = 512+256+128+64+16+4+2+1 contains every bit of 215 = 128+64+16+4+2+1,
        // which in turn contains every bit of 87 = 64+16+4+2+1. So these values cannot be taken
        // apart as independent bits.
        addConstant(StringDecoder.decodeString(new byte[] {}), 983L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 215L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 87L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 175L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 47L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 15L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 5L);
        // 1024, 2048 and 1073741824 (2^30) are single bits that lie above every bit used by the
        // earlier values.
        addConstant(StringDecoder.decodeString(new byte[] {}), 1024L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2048L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 1073741824L);
    }
}
