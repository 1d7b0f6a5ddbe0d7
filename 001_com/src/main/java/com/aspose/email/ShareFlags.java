/*
 * Flagged enum with three named constants: 0 means no bit set, while 1 and 2 are separate bits, so
 * 3 means both.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$FlaggedEnum;

import com.aspose.email.system.Enum;

final class ShareFlags extends Enum$FlaggedEnum {

    ShareFlags(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);

        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 2L);

    }
}
