package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResponseCodeTable extends Enum$SimpleEnum
{
        ResponseCodeTable(Class enumType, Class primType)
        {
            super(enumType, primType);

            addConstant(bbq.a(new byte[]{}), 0L);

            addConstant(bbq.a(new byte[]{}), 1L);

            addConstant(bbq.a(new byte[]{}), 2L);

            addConstant(bbq.a(new byte[]{}), 3L);

            addConstant(bbq.a(new byte[]{}), 4L);

            addConstant(bbq.a(new byte[]{}), 5L);

            addConstant(bbq.a(new byte[]{}), 6L);

            addConstant(bbq.a(new byte[]{}), 7L);

            addConstant(bbq.a(new byte[]{}), 8L);

            addConstant(bbq.a(new byte[]{}), 9L);

            addConstant(bbq.a(new byte[]{}), 10L);

            addConstant(bbq.a(new byte[]{}), 11L);

            addConstant(bbq.a(new byte[]{}), 12L);

            addConstant(bbq.a(new byte[]{}), 13L);

            addConstant(bbq.a(new byte[]{}), 14L);

            addConstant(bbq.a(new byte[]{}), 15L);

            addConstant(bbq.a(new byte[]{}), 16L);

            addConstant(bbq.a(new byte[]{}), 17L);

            addConstant(bbq.a(new byte[]{}), 18L);

            addConstant(bbq.a(new byte[]{}), 19L);

            addConstant(bbq.a(new byte[]{}), 20L);
        }


}
