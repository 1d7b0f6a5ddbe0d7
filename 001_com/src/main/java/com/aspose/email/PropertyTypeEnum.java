/*
 * Registers named constants for the numeric property type codes through Enum$SimpleEnum. Each name
 * comes from ResourceDecoder, and the value is the type code that the reader and writer factories
 * switch on.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class PropertyTypeEnum extends Enum$SimpleEnum
{
	/**
	 * The type and primitive type go to the base class, and every constant is registered inside
	 * the constructor, so each instance carries the full set.
	 */
	PropertyTypeEnum(Class type, Class primitiveType)
	{
		super(type, primitiveType);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 3L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 10L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 11L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 13L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 20L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 30L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 31L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 64L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 72L);
		// Types 253 and 254 are not in either factory's switch, so getReader and getWriter throw
		// for them.
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 253L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 254L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 258L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4096L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4126L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4127L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4354L);
		// Values are not registered in numeric order; 5 and 4 come after several multi-valued
		// codes.
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 5L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4100L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4101L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4102L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4103L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4116L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4168L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4098L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4160L);
		// Types 4107, 251, 1 and 4096 are also registered here but have no reader or writer.
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4107L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 251L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4099L);
	}
}
