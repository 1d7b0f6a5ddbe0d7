package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;
import com.aspose.email.system.Enum;

final class FlagOptions extends Enum$FlaggedEnum
{
    FlagOptions(Class enumeratedType, Class baseType)
    {
        super(enumeratedType, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 8L);
    }
}
