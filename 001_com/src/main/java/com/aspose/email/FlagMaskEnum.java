package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class FlagMaskEnum extends Enum$SimpleEnum
{
    FlagMaskEnum(Class type, Class baseType)
    {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[] {}), 24L);
        addConstant(StringDecoder.decode(new byte[] {}), 56L);
        addConstant(StringDecoder.decode(new byte[] {}), 16L);
        addConstant(StringDecoder.decode(new byte[] {}), 128L);
        addConstant(StringDecoder.decode(new byte[] {}), 48L);
        addConstant(StringDecoder.decode(new byte[] {}), 56L);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 64L);
    }
}
