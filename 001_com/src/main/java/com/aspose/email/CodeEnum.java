/*
 * Registers five named constants valued -1 through 3. It extends the simple enum base rather than
 * the flagged one, so each value is a single code, not combinable bits.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$SimpleEnum;

import com.aspose.email.system.Enum;

final class CodeEnum extends Enum$SimpleEnum {
    CodeEnum(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);

        addConstant(ResourceDecoder.decodeString(new byte[] {  }), -1L);
        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[] {  }), 3L);

    }
}
