/*
 * Defines a simple enumeration of eleven constants, each registered with the base class under a
 * name produced by StringDecoder and paired with a consecutive long value from 0 through 10.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/** 
 Eleven value enumeration data type.
  
*/
final class ElevenValueEnum extends Enum$SimpleEnum
{
	/** 
	 Initializes eleven value enum enumeration.
	*/
	ElevenValueEnum(Class entry, Class index)
	{
		super(entry, index);
		// Each call pairs one decoded name with an explicit long literal, so the values run from 0
		// to 10 without gaps, one per constant.
		addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 5L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 6L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 7L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 8L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 9L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 10L);
	}
}
