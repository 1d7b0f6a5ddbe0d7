/*
 * Registers two named flag constants: zero, meaning no bits set, and 1073741824, which is bit 30
 * alone.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ContentFlags extends Enum$FlaggedEnum
{
	ContentFlags(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)1073741824);
	}
}
