/*
 * Registers five named flag constants on a flagged-enum base, with values 0, 1, 2, 4 and
 * 0x08000000.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class AccessRightsEnum extends Enum$FlaggedEnum
{
	AccessRightsEnum(Class underlyingType, Class valueType) {
		super(underlyingType, valueType);
		// The zero constant means no bits are set, and each other value sits in its own bit, so
		// combining the second and fourth constants gives 0x5 with no overlap.
		addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 0x00000000L);
		addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 0x00000001L);
		addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 0x00000002L);
		addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 0x00000004L);
		addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 0x08000000L);
	
	}
}
