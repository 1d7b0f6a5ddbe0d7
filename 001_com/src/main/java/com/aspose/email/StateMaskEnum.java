/*
 * Defines the short-based StateMask constants. They include single bits such as 2 and 16, and
 * wider masks such as 31 (bits 0 to 4), 62 (bits 1 to 5) and 63 (bits 0 to 5).
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class StateMaskEnum extends Enum$SimpleEnum
{
    StateMaskEnum(Class type, Class baseType)
    {
        super(type, baseType);
        // Several values equal masks tested elsewhere: 3 and 6 in RecordTable's mode and status
        // checks, and 24, 48 and 56 in RecordEntry's flag checks.
        addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 24L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 7L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 31L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 63L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 56L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 16L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 6L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 30L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 62L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 48L);
    }
}
