/*
 * Enum descriptor that registers two named constants, with the values 0 and 1, for the enum type
 * and underlying type it is built with.
 */
package com.aspose.email;

final class BinaryEnum extends com.aspose.email.system.Enum$SimpleEnum
{
    BinaryEnum( Class enumType, Class underlyingType )
    {
        super( enumType, underlyingType );
        this.addConstant( ResourceDecoder.decodeString( new byte[] {} ), 0L );
        this.addConstant( ResourceDecoder.decodeString( new byte[] {} ), 1L );
    }
}
