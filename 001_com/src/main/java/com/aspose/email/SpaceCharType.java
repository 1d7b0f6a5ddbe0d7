/*
 * Registers five named constants on a simple enum: zero and the consecutive values 8202 through
 * 8205, one name per value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SpaceCharType extends Enum$SimpleEnum
{
	SpaceCharType(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)8202);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)8203);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)8204);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)8205);
	}
}
