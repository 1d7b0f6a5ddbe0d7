/*
 * Defines the constants of a simple enum that TypeEnum registers with Byte as its value type. The
 * constructor adds twenty-seven name and value pairs, and each name is produced by
 * StringDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class CodeEnum2 extends Enum$SimpleEnum
{
    CodeEnum2(Class enumClass, Class valueClass)
    {
        super(enumClass, valueClass);
        // Values are added out of numeric order and leave gaps in the range 0 to 32, with 5, 11,
        // 12, 17, 21 and 29 absent, so a constant's place in this list does not match its number.
        addConstant(StringDecoder.decodeString(new byte[]{}), 23);
        addConstant(StringDecoder.decodeString(new byte[]{}), 25);
        addConstant(StringDecoder.decodeString(new byte[]{}), 6);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4);
        addConstant(StringDecoder.decodeString(new byte[]{}), 26);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2);
        addConstant(StringDecoder.decodeString(new byte[]{}), 22);
        addConstant(StringDecoder.decodeString(new byte[]{}), 19);
        addConstant(StringDecoder.decodeString(new byte[]{}), 20);
        addConstant(StringDecoder.decodeString(new byte[]{}), 18);
        addConstant(StringDecoder.decodeString(new byte[]{}), 15);
        addConstant(StringDecoder.decodeString(new byte[]{}), 16);
        addConstant(StringDecoder.decodeString(new byte[]{}), 24);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0);
        addConstant(StringDecoder.decodeString(new byte[]{}), 28);
        addConstant(StringDecoder.decodeString(new byte[]{}), 31);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1);
        addConstant(StringDecoder.decodeString(new byte[]{}), 27);
        addConstant(StringDecoder.decodeString(new byte[]{}), 32);
        addConstant(StringDecoder.decodeString(new byte[]{}), 7);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8);
        addConstant(StringDecoder.decodeString(new byte[]{}), 14);
        addConstant(StringDecoder.decodeString(new byte[]{}), 10);
        addConstant(StringDecoder.decodeString(new byte[]{}), 9);
        addConstant(StringDecoder.decodeString(new byte[]{}), 13);
        // The largest value here is 32, which fits the Byte value type that TypeEnum passes in.
        addConstant(StringDecoder.decodeString(new byte[]{}), 30);
    }
}
