/*
 * Registers twenty named numeric constants on a simple, non-flag enum base. The values are sparse
 * codes rather than a running sequence.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResultCode3 extends Enum$SimpleEnum
{
	ResultCode3(Class enumClass, Class elementClass) {
		super(enumClass, elementClass);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 12289L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 14854L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 14865L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 14870L);
		// 32823 comes before 32791, and 32792 and 32793 sit among the 328xx values, so
		// registration order is not sorted by value.
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32823L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32791L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32816L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32817L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32792L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32818L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32819L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32793L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32820L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32821L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32822L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 32824L);
		// The last three values exceed Integer.MAX_VALUE, which is why values are passed as long.
		// As unsigned 32-bit numbers they are the three highest possible, and read as signed
		// 32-bit ints they would be -3, -2 and -1.
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 4294967293L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 4294967294L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 4294967295L);
	}
}
