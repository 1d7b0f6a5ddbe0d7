package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ObjectTypeEnum extends Enum$SimpleEnum
{
    ObjectTypeEnum(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 983L);
        addConstant(StringDecoder.decode(new byte[] {}), 215L);
        addConstant(StringDecoder.decode(new byte[] {}), 87L);
        addConstant(StringDecoder.decode(new byte[] {}), 175L);
        addConstant(StringDecoder.decode(new byte[] {}), 47L);
        addConstant(StringDecoder.decode(new byte[] {}), 15L);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
        addConstant(StringDecoder.decode(new byte[] {}), 5L);
        addConstant(StringDecoder.decode(new byte[] {}), 1024L);
        addConstant(StringDecoder.decode(new byte[] {}), 2048L);
        addConstant(StringDecoder.decode(new byte[] {}), 1073741824L);
    }
}
