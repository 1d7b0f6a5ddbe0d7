package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Specifies where the value of a vCard property is located.

*/
public final class VCardValueLocation extends Enum
{
	/** 
	 Inline data

	*/
	public static final int INLINE = 0;

	/** 
	 HTTP URL.

	*/
	public static final int URL = 1;

	/** 
	 ID of a MIME entity of MultiPart Message

	*/
	public static final int CID = 2;

	/** 
	 Other URI

	*/
	public static final int URI = 3;

	static
	{
		register(new FourStateEnum(VCardValueLocation.class, Integer.class));
	}
}
