/*
 * Registers eight named constants with the simple-enum base, valued 0 through 7 in ascending
 * order, one addConstant call per value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SimpleEnum8 extends Enum$SimpleEnum
{
	SimpleEnum8(Class enumType, Class storageType)
	{
		super(enumType, storageType);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)2);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)3);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)4);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)5);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)6);
		// 7 is the largest value, so every constant fits in three bits.
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)7);
	}	
}
