/*
 * Registers a flags enumeration with a zero value, five single bits from 0x1 to 0x10, a combined
 * value 0xFF that covers the low eight bits, and a separate bit 0x100 outside that mask.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.Enum$FlaggedEnum;

final class MessageFlags extends Enum$FlaggedEnum
{
	MessageFlags(Class enumType, Class valueType)
	{
		super(enumType, valueType);

		addConstant(StringDecoder
				.decode(""),
				0L);
		
		addConstant(StringDecoder
				.decode(""),
				0x00000001L);
		
		addConstant(StringDecoder
				.decode(""),
				0x00000002L);
		
		addConstant(StringDecoder
				.decode(""),
				0x00000004L);
		
		addConstant(StringDecoder
				.decode(""),
				0x00000008L);
		
		addConstant(StringDecoder
				.decode(""),
				0x00000010L);
		
		addConstant(StringDecoder
				.decode(""),
				0x000000FFL);

		addConstant(StringDecoder
				.decode(""),
				0x00000100L);
	}
}
