/*
 * Describes an enum to the simple-enum base by registering ten named constants, each name decoded
 * from a byte array when the descriptor is built. The values do not run in sequence but are fixed
 * longs from 0 up to 1073741824, which is 2 to the 30th power, so any code that maps them must use
 * exactly these numbers.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ExchangeFolderPermissionLevelInfo extends Enum$SimpleEnum
{
    ExchangeFolderPermissionLevelInfo(final Class enumType, final Class underlyingType)
    {
        super(enumType, underlyingType);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 0L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 983L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 215L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 87L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 175L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 47L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 15L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 3L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 5L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 1073741824L);
    }
}
