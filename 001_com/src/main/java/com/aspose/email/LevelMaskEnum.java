package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class LevelMaskEnum extends Enum$SimpleEnum
{
    LevelMaskEnum(Class type, Class baseType)
    {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
        addConstant(StringDecoder.decode(new byte[] {}), 7L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 6L);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
    }
}
