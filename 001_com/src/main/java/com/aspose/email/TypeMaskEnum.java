/*
 * Defines the short-based TypeMask constants. They mix low bits (2, 3, 6, 7), flag masks (16, 24,
 * 48, 56), and values with 128 added, such as 134 = 128 + 6, 135 = 128 + 7 and 176 = 128 + 48.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TypeMaskEnum extends Enum$SimpleEnum
{
    TypeMaskEnum(Class type, Class baseType)
    {
        super(type, baseType);
        // Each constant carries an explicit number, so reordering these calls does not change any
        // value. Many numbers also appear in the other mask enumerations and in the RecordEntry
        // and RecordTable bit tests.
        addConstant(StringDecoder.decodeString(new byte[] {}), 56L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 128L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 24L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 7L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 135L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 16L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 48L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 176L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 6L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 134L);
    }
}
