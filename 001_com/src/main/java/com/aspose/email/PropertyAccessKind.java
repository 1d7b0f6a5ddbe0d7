/*
 * Registers three named constants on a simple enum with the consecutive values 0, 1 and 2.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class PropertyAccessKind extends Enum$SimpleEnum
{
	PropertyAccessKind(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)2);
	}
}
