/*
 * Simple enumeration that registers six constants with consecutive values 0 to 5. Each value
 * stands for exactly one name and is not combined with others like a flag.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ImapStatusCode2 
    extends Enum$SimpleEnum
{
    ImapStatusCode2(Class e, Class undelineType) {
        super(e, undelineType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 5L);
    }
}
