/*
 * Integer-valued enum whose constructor adds three named constants with values 0, 1 and 2, in that
 * order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SmtpConnectionType extends Enum$SimpleEnum 
{

    SmtpConnectionType(Class t, Class b)
    {
        super(t, b);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
    }

}
