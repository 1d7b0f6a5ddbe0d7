/*
 * Registers nine constants with values 0 through 8 in the SimpleEnum base, each named by a string
 * from ResourceDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class RecordType extends Enum$SimpleEnum
{
    RecordType(Class enumClass, Class valueClass)
    {
        super(enumClass, valueClass);
        // Values run consecutively from 0, so any stored number above 8 has no constant here.
        addConstant(com.aspose.email.ResourceDecoder.decodeString(new byte[] { }), 0L);
        addConstant(com.aspose.email.ResourceDecoder.decodeString(new byte[] { }), 1L);
        addConstant(com.aspose.email.ResourceDecoder.decodeString(new byte[] { }), 2L);
        addConstant(com.aspose.email.ResourceDecoder.decodeString(new byte[] { }), 3L);
        addConstant(com.aspose.email.ResourceDecoder.decodeString(new byte[] { }), 4L);
        addConstant(com.aspose.email.ResourceDecoder.decodeString(new byte[] { }), 5L);
        addConstant(com.aspose.email.ResourceDecoder.decodeString(new byte[] { }), 6L);
        addConstant(com.aspose.email.ResourceDecoder.decodeString(new byte[] { }), 7L);
        addConstant(com.aspose.email.ResourceDecoder.decodeString(new byte[] { }), 8L);
    }
}
