/*
 * Simple-enum holder that registers five named constants on its base, numbered 0 to 4 in the order
 * they are added. Each name comes from the string decoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ContentEncodingType extends Enum$SimpleEnum
{
    ContentEncodingType(Class enumType, Class enumHelperType)
    {
        super(enumType, enumHelperType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
    }
}
