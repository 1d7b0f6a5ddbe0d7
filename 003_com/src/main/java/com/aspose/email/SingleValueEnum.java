/*
 * Registers a single constant valued 0, named by the string StringDecoder.decode returns.
 */
package com.aspose.email;

final class SingleValueEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	SingleValueEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), (long)0);
	}
}
