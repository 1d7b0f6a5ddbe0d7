package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TypeMaskEnum extends Enum$SimpleEnum
{
    TypeMaskEnum(Class type, Class baseType)
    {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[] {}), 56L);
        addConstant(StringDecoder.decode(new byte[] {}), 128L);
        addConstant(StringDecoder.decode(new byte[] {}), 24L);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
        addConstant(StringDecoder.decode(new byte[] {}), 7L);
        addConstant(StringDecoder.decode(new byte[] {}), 135L);
        addConstant(StringDecoder.decode(new byte[] {}), 16L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 48L);
        addConstant(StringDecoder.decode(new byte[] {}), 176L);
        addConstant(StringDecoder.decode(new byte[] {}), 6L);
        addConstant(StringDecoder.decode(new byte[] {}), 134L);
    }
}
