/*
 * Registers three named constants, with values 0, 1 and 2, on the simple-enum base; the names come
 * from ResourceDecoder.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$SimpleEnum;

import com.aspose.email.system.Enum;

final class TriStateEnum extends Enum$SimpleEnum
{
	TriStateEnum(Class enumType, Class type)
	{
		super(enumType, type);
		
		addConstant(ResourceDecoder.decodeString(new byte [] {}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte [] {}), 1L);
		addConstant(ResourceDecoder.decodeString(new byte [] {}), 2L);
	}
}
