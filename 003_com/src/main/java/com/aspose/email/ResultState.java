package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResultState extends Enum$SimpleEnum
{
	ResultState(java.lang.Class t, java.lang.Class u)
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
