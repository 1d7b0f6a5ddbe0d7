/*
 * Registers four flag constants valued 0, 1, 2 and 4, so non-zero flags occupy separate bits, each
 * named via StringDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

@SuppressWarnings("rawtypes")
final class ExtendedFlags extends Enum$FlaggedEnum
{
	ExtendedFlags(Class t, Class u)
	{
		super(t, u);

		addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
		addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
		addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
		addConstant(StringDecoder.decodeString(new byte[] {}), 4L);
	}
}
