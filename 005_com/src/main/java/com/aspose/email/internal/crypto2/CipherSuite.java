/*
 * Defines a simple enumeration of fifteen constants valued 0 through 14, registered in order by
 * the constructor. Each name is produced through CipherStrings.decryptString while the instance is
 * built.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.Enum$SimpleEnum;

final class CipherSuite extends Enum$SimpleEnum
{
    /**
     * Values are explicit literals, so the order of these calls does not set any number; the next
     * unused value is 15.
     */
    CipherSuite(Class enumType, Class valueType)
    {
        super(enumType, valueType);
        this.addConstant(CipherStrings.decryptString(""), 0L);
        this.addConstant(CipherStrings.decryptString(""), 1L);
        this.addConstant(CipherStrings.decryptString(""), 2L);
        this.addConstant(CipherStrings.decryptString(""), 3L);
        this.addConstant(CipherStrings.decryptString(""), 4L);
        this.addConstant(CipherStrings.decryptString(""), 5L);
        this.addConstant(CipherStrings.decryptString(""), 6L);
        this.addConstant(CipherStrings.decryptString(""), 7L);
        this.addConstant(CipherStrings.decryptString(""), 8L);
        this.addConstant(CipherStrings.decryptString(""), 9L);
        this.addConstant(CipherStrings.decryptString(""), 10L);
        this.addConstant(CipherStrings.decryptString(""), 11L);
        this.addConstant(CipherStrings.decryptString(""), 12L);
        this.addConstant(CipherStrings.decryptString(""), 13L);
        this.addConstant(CipherStrings.decryptString(""), 14L);
    }
}
