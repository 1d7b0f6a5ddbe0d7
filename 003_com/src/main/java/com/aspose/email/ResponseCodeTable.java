/*
 * Defines the constants of ResponseCodeEnum2: twenty-one names, decoded at runtime, mapped to the
 * consecutive values 0 through 20.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResponseCodeTable extends Enum$SimpleEnum
{
        /**
         * enumType is the enum class the constants belong to and primType is the boxed type of
         * their values; ResponseCodeEnum2 passes Integer.
         */
        ResponseCodeTable(Class enumType, Class primType)
        {
            super(enumType, primType);

            // Values rise by one from 0 in registration order, so each value also equals the
            // constant's position in this list.
            addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 3L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 4L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 5L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 6L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 7L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 8L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 9L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 10L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 11L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 12L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 13L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 14L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 15L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 16L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 17L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 18L);

            addConstant(HiddenStringDecoder.decode(new byte[]{}), 19L);

            // Highest value; each of 0 through 20 is used exactly once.
            addConstant(HiddenStringDecoder.decode(new byte[]{}), 20L);
        }


}
