package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ImapStatusCode2 
    extends Enum$SimpleEnum
{
    ImapStatusCode2(Class e, Class undelineType) {
        super(e, undelineType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 5L);
    }
}
