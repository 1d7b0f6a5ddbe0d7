/*
 * Registers five named constants with the enum base class when constructed, each name produced by
 * AesCipher.decryptString and paired with a fixed long value.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum$SimpleEnum;

final class KeySizeEnum extends Enum$SimpleEnum {
    KeySizeEnum(Class type, Class underlyingType) {
        super(type, underlyingType);
        this.addConstant(AesCipher.decryptString(""), 0L);
        this.addConstant(AesCipher.decryptString(""), 1L);
        this.addConstant(AesCipher.decryptString(""), 2L);
        this.addConstant(AesCipher.decryptString(""), 3L);
        this.addConstant(AesCipher.decryptString(""), 1061109567L);
    }
}
