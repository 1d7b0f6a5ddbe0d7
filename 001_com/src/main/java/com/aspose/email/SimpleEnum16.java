/*
 * Registers sixteen named constants with the simple-enum base, valued 0 through 15 in ascending
 * order. There is one addConstant call per value, each name from ResourceDecoder.decodeString. The
 * two Class arguments pass unchanged to the base constructor.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SimpleEnum16 extends Enum$SimpleEnum
{
	SimpleEnum16(Class enumType, Class storageType)
	{
		super(enumType, storageType);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)2);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)3);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)4);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)5);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)6);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)7);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)8);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)9);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)10);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)11);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)12);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)13);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)14);
		// 15 is the largest value, so every constant fits in four bits.
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)15);
	}	
}
