/*
 * Registers four named constants on a simple enum: zero, then the consecutive values 8225, 8226
 * and 8227, each mapping one value to one name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class BulletCharType extends Enum$SimpleEnum
{
	BulletCharType(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)8225);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)8226);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)8227);
	}
}
