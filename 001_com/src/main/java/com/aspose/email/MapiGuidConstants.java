package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;

public class MapiGuidConstants
{
	/** 
	 Recognized Outlook Properties in the PS_MAPI namespace
	*/
	public static final Guid PS_MAPI = new Guid(EncodedStrings.getExceptionMessage(new byte[] {}));
	public static final Guid PS_PUBLIC_STRINGS = new Guid(EncodedStrings.getExceptionMessage(new byte[] {}));
}
