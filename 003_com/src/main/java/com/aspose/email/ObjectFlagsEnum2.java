package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ObjectFlagsEnum2 extends Enum$FlaggedEnum
{
    ObjectFlagsEnum2(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 4L);
        addConstant(StringDecoder.decode(new byte[] {}), 8L);
        addConstant(StringDecoder.decode(new byte[] {}), 16L);
        addConstant(StringDecoder.decode(new byte[] {}), 32L);
        addConstant(StringDecoder.decode(new byte[] {}), 64L);
    }
}
