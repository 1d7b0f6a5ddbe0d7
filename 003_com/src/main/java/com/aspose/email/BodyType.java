/*
 * Simple-enum holder that registers two named constants on its base, with the numeric values 0 and
 * 1.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class BodyType extends Enum$SimpleEnum
{
    BodyType(Class enumType, Class enumHelperType)
    {
        super(enumType, enumHelperType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
    }
}
