/*
 * Registers two named bit-flag constants, 1 and 2, which combine into one value from 0 to 3.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class RecipientFlags extends Enum$FlaggedEnum
{
	RecipientFlags(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)2);
	}
}
