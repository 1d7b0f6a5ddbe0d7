package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResponseCodeTable extends Enum$SimpleEnum
{
        ResponseCodeTable(Class enumType, Class primType)
        {
            super(enumType, primType);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 0L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 1L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 2L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 3L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 4L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 5L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 6L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 7L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 8L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 9L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 10L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 11L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 12L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 13L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 14L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 15L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 16L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 17L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 18L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 19L);

            addConstant(HiddenTextDecoder.decode(new byte[]{}), 20L);
        }


}
