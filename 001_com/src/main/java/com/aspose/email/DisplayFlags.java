/*
 * Registers five named flag constants: zero for no bits, and 1, 2, 4 and 8, each a single bit, so
 * any subset combines into one value from 0 to 15.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class DisplayFlags extends Enum$FlaggedEnum
{
	DisplayFlags(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)2);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)4);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)8);
	}
}
