/*
 * Registers three flag constants with values 0, 1 and 2 on the flagged-enum base, each named by
 * StringDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

@SuppressWarnings("rawtypes")
final class BasicFlags extends Enum$FlaggedEnum
{
	BasicFlags(Class t, Class u)
	{
		super(t, u);

		addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
		addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
		addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
	}
}
