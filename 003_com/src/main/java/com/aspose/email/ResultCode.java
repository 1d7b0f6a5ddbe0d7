/*
 * Registers five simple-enum constants with values -1 through 3, each named via
 * StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResultCode extends Enum$SimpleEnum
{
	ResultCode(Class t, Class u)
	{
		super(t, u);

		addConstant(StringDecoder.decode(new byte[] { 
		}), -1L);
		addConstant(StringDecoder.decode(new byte[] { 
		}), 0L);
		addConstant(StringDecoder.decode(new byte[] { 
		}), 1L);
		addConstant(StringDecoder.decode(new byte[] { 
		}), 2L);
		addConstant(StringDecoder.decode(new byte[] { 
		}), 3L);
		
	}
}
