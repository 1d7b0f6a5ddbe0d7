/*
 * Registers fourteen named constants in a flagged enum type: one with value 0 and thirteen whose
 * values are the single bits 0x1 through 0x1000, each twice the one before.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class BitFlagEnum extends Enum.FlaggedEnum 
{
	BitFlagEnum(Class enumType, Class valueType) 
	{
		super(enumType, valueType);
	
		addConstant(StringDecoder.decode(new byte[] {}), 0x0L);
		// The single-bit values never overlap, so an OR of them keeps each constant's bit: 0x1 |
		// 0x4 | 0x1000 gives 0x1005, and all three bits can be read back from it.
		addConstant(StringDecoder.decode(new byte[] {}), 0x1L);
		addConstant(StringDecoder.decode(new byte[] {}), 0x2L);
		addConstant(StringDecoder.decode(new byte[] {}), 0x4L);
		
		addConstant(StringDecoder.decode(new byte[] {}), 0x8L);
		addConstant(StringDecoder.decode(new byte[] {}), 0x10L);
		addConstant(StringDecoder.decode(new byte[] {}), 0x20L);
		addConstant(StringDecoder.decode(new byte[] {}), 0x40L);
		
		addConstant(StringDecoder.decode(new byte[] {}), 0x80L);
		addConstant(StringDecoder.decode(new byte[] {}), 0x100L);
		addConstant(StringDecoder.decode(new byte[] {}), 0x200L);
		addConstant(StringDecoder.decode(new byte[] {}), 0x400L);
		
		addConstant(StringDecoder.decode(new byte[] {}), 0x800L);
		addConstant(StringDecoder.decode(new byte[] {}), 0x1000L);
	}
}
