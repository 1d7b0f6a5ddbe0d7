/*
 * Registers four constants valued 0 to 3 on the simple enum base, each named by the string
 * StringDecoder.decodeString returns.
 */
package com.aspose.email;

final class FourValueEnum extends com.aspose.email.system.Enum$SimpleEnum
{
	FourValueEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)2);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)3);
	}
}
