/*
 * Registers four named constants with the simple-enum base, valued 0 through 3 in ascending order,
 * each name from ResourceDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SimpleEnum4 extends Enum$SimpleEnum
{
	SimpleEnum4(Class enumType, Class storageType)
	{
		super(enumType, storageType);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)2);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)3);
	}	
}
