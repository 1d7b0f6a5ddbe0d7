/*
 * Registers three named constants, valued 0, 1 and 2, in the Enum.SimpleEnum base, with names from
 * StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class TriStateEnum extends Enum.SimpleEnum
{
    TriStateEnum(Class enumType, Class valueType)
    {
        super(enumType, valueType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
    }
}
