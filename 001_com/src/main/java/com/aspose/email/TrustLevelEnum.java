/*
 * Defines a simple, non-flag enum with three constants valued 0, 1 and 2, each named by a string
 * from ResourceDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

//Internal class
final class TrustLevelEnum extends Enum$SimpleEnum
{
    TrustLevelEnum(Class t, Class bt)
    {
        super(t, bt);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
    }
}
