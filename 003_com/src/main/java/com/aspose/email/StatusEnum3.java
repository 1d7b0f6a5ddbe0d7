/*
 * Registers four named values on a SimpleEnum, running consecutively from -1 to 2. Their names
 * come from StringDecoder.decode rather than decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class StatusEnum3 extends Enum$SimpleEnum
{
    StatusEnum3(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), -1L);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
    }
}
