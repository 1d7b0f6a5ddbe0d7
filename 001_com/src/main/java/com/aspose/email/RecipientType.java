/*
 * Registers eight named constants on a simple enum: 0, 1, 2, 4 and 3, then 10, 11 and 12.
 * Registration is not in numeric order, with 4 added before 3, and 5 through 9 have no constant.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class RecipientType extends Enum$SimpleEnum
{
	RecipientType(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)2);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)4);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)3);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)10);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)11);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)12);
	}
}
