/*
 * Registers one constant, value 0, in the SimpleEnum base, named by ResourceDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SingleOptionKind extends Enum$SimpleEnum
{
    SingleOptionKind(Class enumClass, Class valueClass)
    {
        super(enumClass, valueClass);
        addConstant(ResourceDecoder.decodeString(new byte[] { }), 0L);
    }
}
