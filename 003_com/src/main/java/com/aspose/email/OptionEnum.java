/*
 * Simple enum whose constructor registers four named constants with the values 0, 1, 2 and 3, in
 * that order, for the given type and base type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class OptionEnum extends Enum$SimpleEnum
{
    OptionEnum(Class type, Class baseType)
    {
        super(type, baseType);
        addConstant(StringDecoder.decodeString(new byte[] { }), 0L);
        addConstant(StringDecoder.decodeString(new byte[] { }), 1L);
        addConstant(StringDecoder.decodeString(new byte[] { }), 2L);
        addConstant(StringDecoder.decodeString(new byte[] { }), 3L);
    }
}
