package com.aspose.email;

/** 
 Represents enumeration containing message formats.
 
*/
public final class TextFormat extends com.aspose.email.system.Enum
{
	private TextFormat() {}

	/** 
	 Plain text message format.
	 
	*/
	public static final int Text = 0;
	/** 
	 Html message format.
	 
	*/
	public static final int Html = 1;

	static
	{
		com.aspose.email.system.Enum.register(new TextFormatEnumType(TextFormat.class, Integer.class));
	}
}
