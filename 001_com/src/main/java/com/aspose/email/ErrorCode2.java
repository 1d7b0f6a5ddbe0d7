/*
 * Defines twelve constants for a simple enum, named by StringDecoder.decodeString and numbered
 * consecutively from -1 to 10.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ErrorCode2 extends Enum$SimpleEnum
{
    ErrorCode2(Class enumClass, Class valueClass)
    {
        super(enumClass, valueClass);
        // The first constant takes -1, the only negative value, and each later one is one more
        // than the one before, ending at 10.
        addConstant(StringDecoder.decodeString(new byte[]{}), -1);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4);
        addConstant(StringDecoder.decodeString(new byte[]{}), 5);
        addConstant(StringDecoder.decodeString(new byte[]{}), 6);
        addConstant(StringDecoder.decodeString(new byte[]{}), 7);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8);
        addConstant(StringDecoder.decodeString(new byte[]{}), 9);
        addConstant(StringDecoder.decodeString(new byte[]{}), 10);
    }
}
