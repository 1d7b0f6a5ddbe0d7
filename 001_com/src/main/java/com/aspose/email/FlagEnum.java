/*
 * Registers fourteen named numeric constants with the base enum class: a zero value and thirteen
 * values that each set a single, distinct bit.
 */
package com.aspose.email;

final class FlagEnum extends com.aspose.email.system.Enum$FlaggedEnum
{
	FlagEnum(Class type, Class toStringWrapperType)
	{
		super(type, toStringWrapperType);
		// Zero is the only value with no bits set.
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0L);
		// From here each value is double the previous one, from 0x1 up to 0x1000, so no two of
		// these constants share a bit and all thirteen combined give 0x1FFF.
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x1L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x2L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x4L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x8L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x10L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x20L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x40L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x80L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x100L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x200L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x400L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x800L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0x1000L);
	}
}
