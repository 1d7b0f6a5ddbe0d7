/*
 * Registers three flag constants, with values 1, 2 and 3, on the flagged-enum base for the given
 * type and backing type; their names come from ResourceDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FlaggedValues extends Enum$FlaggedEnum
{
	FlaggedValues(Class type, Class backingType)
	{
		super(type, backingType);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 3L);
	}
}
