package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SmallFlagsEnum2 extends Enum$SimpleEnum
{
    SmallFlagsEnum2(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 4L);
    }
}
