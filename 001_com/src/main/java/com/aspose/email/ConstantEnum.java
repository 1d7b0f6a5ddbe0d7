/*
 * Registers five named constants with the values 0 through 4, in that order, on the simple enum
 * base for the given type and value type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ConstantEnum extends Enum$SimpleEnum
{
    ConstantEnum(Class type, Class valueType)
    {
        super(type, valueType);
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 4L);
    }
}
