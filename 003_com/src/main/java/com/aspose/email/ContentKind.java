/*
 * Registers three named constants with the values 0, 1 and 2 on a simple enum base; each name
 * comes from StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ContentKind extends Enum$SimpleEnum
{
    ContentKind(Class enumClass, Class valueClass)
    {
        super(enumClass, valueClass);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
