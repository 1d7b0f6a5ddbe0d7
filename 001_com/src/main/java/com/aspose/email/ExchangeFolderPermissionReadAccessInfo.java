/*
 * Registers two named constants, valued 0 and 1, with the simple-enum base for the given enum and
 * underlying types, with each name decoded from bytes at construction.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ExchangeFolderPermissionReadAccessInfo extends Enum$SimpleEnum
{
    ExchangeFolderPermissionReadAccessInfo(final Class enumType, final Class underlyingType)
    {
        super(enumType, underlyingType);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 0L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 1L);
    }
}
