/*
 * Declares a flagged enum whose constructor registers three named constants with the values 0, 1
 * and 2, in that order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class HeaderFlagsEnum extends Enum$FlaggedEnum
{
	HeaderFlagsEnum(Class valueClass, Class enumClass)
	{
		super(valueClass, enumClass);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 0x02L);
	}
}
