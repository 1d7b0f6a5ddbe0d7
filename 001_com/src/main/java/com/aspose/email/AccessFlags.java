/*
 * Registers four named flag constants valued 0, 1, 2 and 4 in a flagged enum, so 1, 2 and 4 are
 * separate bits that combine, e.g. 5 for the first and third.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$FlaggedEnum;

import com.aspose.email.system.Enum;

final class AccessFlags extends Enum$FlaggedEnum {

    AccessFlags(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);

        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 4L);

    }
}
