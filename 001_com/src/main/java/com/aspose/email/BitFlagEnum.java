/*
 * Registers a flag enum's named constants with the runtime enum support: a zero value plus seven
 * single-bit values from 1 to 64, so values can be combined by OR-ing them, for example 4 | 16 =
 * 20.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class BitFlagEnum extends Enum$FlaggedEnum
{
	BitFlagEnum(Class enumType, Class baseType)
	{
		super(enumType, baseType );
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 0L );
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 1L );
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 2L );
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 4L );
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 8L );
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 16L );
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 32L );
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 64L );
	}
}
