/*
 * Registers two named constants with values 4 and 5 as a simple enum; no other values are defined.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResultCode extends Enum$SimpleEnum
{
    ResultCode(Class enumType, Class baseType)
    {
        super(enumType, baseType);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 4L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 5L);
    }
}
