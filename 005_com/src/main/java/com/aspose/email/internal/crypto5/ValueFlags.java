/*
 * ValueFlags fills its Enum$SimpleEnum base with named long constants, each name taken from
 * CipherHelper.decrypt. Some values are single bits, others combine several bits, and two names
 * are both mapped to 0L.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.system.Enum$SimpleEnum;

final class ValueFlags extends Enum$SimpleEnum {
    /**
     * The enum and value classes go to the base constructor first, and every addConstant call
     * depends on that base being set up.
     */
    ValueFlags(Class enumType, Class valueType) {
        super(enumType, valueType);
        addConstant(CipherHelper.decrypt(""), 0x40000L);
        addConstant(CipherHelper.decrypt(""), 0x200000L);
        addConstant(CipherHelper.decrypt(""), 0L);

        addConstant(CipherHelper.decrypt(""), 0x100000L);
        // Composite values split into bit groups; for example 0x61007 is 0x40000 | 0x20000 |
        // 0x1007.
        addConstant(CipherHelper.decrypt(""), 0x61007L);
        addConstant(CipherHelper.decrypt(""), 0x101004L);

        addConstant(CipherHelper.decrypt(""), 0x21005L);
        addConstant(CipherHelper.decrypt(""), 0x21006L);
        addConstant(CipherHelper.decrypt(""), 0x30101L);
        addConstant(CipherHelper.decrypt(""), 0x21808L);
        addConstant(CipherHelper.decrypt(""), 0x26200AL);

        addConstant(CipherHelper.decrypt(""), 0xE200BL);
        addConstant(CipherHelper.decrypt(""), 0x22009L);
        addConstant(CipherHelper.decrypt(""), 0x10300CL);
        addConstant(CipherHelper.decrypt(""), 0x30402L);
        addConstant(CipherHelper.decrypt(""), 0x34400DL);
        addConstant(CipherHelper.decrypt(""), 0x1C400EL);
        addConstant(CipherHelper.decrypt(""), 0x30803L);

        addConstant(CipherHelper.decrypt(""), 0x20000L);
        addConstant(CipherHelper.decrypt(""), 0x10000L);
        addConstant(CipherHelper.decrypt(""), 0xFL);
        addConstant(CipherHelper.decrypt(""), 0x80000L);
        addConstant(CipherHelper.decrypt(""), 0L);
    }
}
