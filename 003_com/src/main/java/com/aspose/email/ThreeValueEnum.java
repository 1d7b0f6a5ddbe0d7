package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/** 
 Three value enumeration data type.
  
*/
final class ThreeValueEnum extends Enum$SimpleEnum
{
	/** 
	 Initializes new object of three value enumeration data type.
	*/
	ThreeValueEnum(Class entry, Class index)
	{
		super(entry, index);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
	}
}
