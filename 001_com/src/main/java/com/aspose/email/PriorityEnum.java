/*
 * Enum descriptor that registers four named constants, with the values 3, 1, 0 and 2, for the enum
 * type it is built for; ByteTypeEnum uses it with Byte as the underlying type.
 */
package com.aspose.email;

final class PriorityEnum extends com.aspose.email.system.Enum$SimpleEnum
{
    PriorityEnum( Class enumType, Class underlyingType )
    {
        super( enumType, underlyingType );
        this.addConstant( ResourceDecoder.decodeString( new byte[] {} ), 3L );
        this.addConstant( ResourceDecoder.decodeString( new byte[] {} ), 1L );
        this.addConstant( ResourceDecoder.decodeString( new byte[] {} ), 0L );
        this.addConstant( ResourceDecoder.decodeString( new byte[] {} ), 2L );
    }
}
