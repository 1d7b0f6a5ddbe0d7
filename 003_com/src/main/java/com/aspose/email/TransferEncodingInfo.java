/*
 * Supplies the named constants of TransferEncoding2, with values 0 to 4 and -1, to the enum
 * registry.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TransferEncodingInfo extends Enum$SimpleEnum {
    TransferEncodingInfo(Class type, Class underlyingType) {
        super(type, underlyingType);
        // Constants are added out of value order; each name maps to the value listed beside it.
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 3L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 4L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), -1L);
    }
}
