/*
 * Registers three named constants with the simple-enum base, valued 0, 1 and 2 in that order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SimpleEnum3 extends Enum$SimpleEnum
{
	SimpleEnum3(Class enumType, Class storageType)
	{
		super(enumType, storageType);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)2);
	}	
}
