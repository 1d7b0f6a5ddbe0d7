/*
 * Enum descriptor that registers two constants, with values 0 and 1, under names taken from the
 * resource decoder.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$SimpleEnum;

import com.aspose.email.system.Enum;

final class FlagEnum3 extends Enum$SimpleEnum
{
	FlagEnum3(Class reprType, Class enumType)
	{
		super(reprType, enumType);
		this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
		this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
	}
}
