package com.aspose.email;

/** 
 Represents the importance of a message.
*/
public final class MapiImportance extends com.aspose.email.system.Enum
{
	/** 
	 Importance is low.
	*/
	public static final int Low = 0;

	/** 
	 Importance if normal.
	*/
	public static final int Normal = 1;

	/** 
	 Importance if High.
	*/
	public static final int High = 2;

	static
	{
		com.aspose.email.system.Enum.register(new SensitivityEnum(MapiImportance.class, Integer.class));
	}

	private MapiImportance()
	{
	}
}
