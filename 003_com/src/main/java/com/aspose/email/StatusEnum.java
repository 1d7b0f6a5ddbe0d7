/*
 * Registers four constants valued 0 to 3 on the simple enum base, each named by the string
 * StringDecoder.decode returns.
 */
package com.aspose.email;

final class StatusEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	StatusEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), (long)0);
		addConstant(StringDecoder.decode(new byte[]{}), (long)1);
		addConstant(StringDecoder.decode(new byte[]{}), (long)2);
		addConstant(StringDecoder.decode(new byte[]{}), (long)3);
	}
}
