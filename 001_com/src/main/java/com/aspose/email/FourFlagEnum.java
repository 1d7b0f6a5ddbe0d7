/*
 * Registers four constants for a flags enum with values 0, 1, 2 and 4: a zero value plus three
 * single bits, so values combine by bitwise OR.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FourFlagEnum extends Enum$FlaggedEnum
{
	FourFlagEnum(Class enumType, Class underlyingType)
	{
		super(enumType, underlyingType);
		addConstant(KeyedTextDecoder.decode(new byte[]{}), 0L);
		addConstant(KeyedTextDecoder.decode(new byte[]{}), 1L);
		addConstant(KeyedTextDecoder.decode(new byte[]{}), 2L);
		addConstant(KeyedTextDecoder.decode(new byte[]{}), 4L);
	}
}
