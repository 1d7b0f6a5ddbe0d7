/*
 * Registers five simple-enum constants valued -1, 0, 1, 2 and 3, each named with
 * StringDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResultState extends Enum$SimpleEnum
{
	ResultState(java.lang.Class t, java.lang.Class u)
	{
		super(t, u);

		addConstant(StringDecoder.decodeString(new byte[] { 
			}), -1L);
		addConstant(StringDecoder.decodeString(new byte[] { 
			}), 0L);
		addConstant(StringDecoder.decodeString(new byte[] { 
			}), 1L);
		addConstant(StringDecoder.decodeString(new byte[] { 
			}), 2L);
		addConstant(StringDecoder.decodeString(new byte[] { 
			}), 3L);		
	}
}
