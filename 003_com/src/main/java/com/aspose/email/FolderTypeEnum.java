/*
 * Registers two named constants on a flagged-enum base, with the underlying values 0 and 1.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FolderTypeEnum extends Enum$FlaggedEnum
{
	FolderTypeEnum(Class underlyingType, Class valueType) {
		super(underlyingType, valueType);
		addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 0x00000000L);
		addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 0x00000001L);
	}
}
