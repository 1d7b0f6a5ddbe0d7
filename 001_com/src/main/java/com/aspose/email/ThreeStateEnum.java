/*
 * Registers three named constants with the values 0, 1 and 2 for a plain enum type (not a flag
 * enum).
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ThreeStateEnum extends Enum$SimpleEnum
{
	ThreeStateEnum(Class enumType, Class baseType)
	{
		super(enumType, baseType);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 0L);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 1L);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {} ), 2L);
	}
}
