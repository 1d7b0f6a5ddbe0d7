/*
 * Registers three constants, valued 0, 1 and 2, for a simple enumeration. Each name is what
 * ResourceDecoder.decodeString returns for its byte array.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SmtpDeliveryMethodEnum extends Enum$SimpleEnum {
    SmtpDeliveryMethodEnum(Class legacyType, Class baseType) {
        super(legacyType, baseType);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
    }
}
