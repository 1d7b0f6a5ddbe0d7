/*
 * Defines a simple enumeration of thirteen constants, each registered with the base class under a
 * name produced by StringDecoder and paired with a consecutive long value from 0 through 12.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/** 
 Thirteen value enumeration data type.
  
*/
final class ThirteenValueEnum extends Enum$SimpleEnum
{
	/** 
	 Initializes new object of thirteen value enumeration data type.
	*/
	ThirteenValueEnum(Class entry, Class index)
	{
		super(entry, index);
		// The values are written as explicit literals rather than counted, so they run from 0 to
		// 12 without gaps, and reordering these calls does not change which number a name
		// receives.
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
		addConstant(StringDecoder.decodeString(new byte[]{}), 11L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 12L);
	}
}
