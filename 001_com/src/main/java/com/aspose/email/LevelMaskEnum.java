/*
 * Defines the short-based LevelMask constants with values 0, 2, 3, 6 and 7. 3 and 6 equal the
 * masks RecordTable applies to its mode and status fields.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class LevelMaskEnum extends Enum$SimpleEnum
{
    LevelMaskEnum(Class type, Class baseType)
    {
        super(type, baseType);
        addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 7L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 6L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
    }
}
