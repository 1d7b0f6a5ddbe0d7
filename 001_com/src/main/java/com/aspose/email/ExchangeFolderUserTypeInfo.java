/*
 * Registers three named constants, valued 0, 1 and 2, with the simple-enum base, with each name
 * decoded from a byte array at construction.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ExchangeFolderUserTypeInfo extends Enum$SimpleEnum
{
    ExchangeFolderUserTypeInfo(final Class enumType, final Class underlyingType)
    {
        super(enumType, underlyingType);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 0L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 2L);
    }
}
