package com.aspose.email;

/** 
 <p>Specifies the importance of a MAPI message.</p>


*/
public final class MapiImportance extends com.aspose.email.system.Enum
{
	/** 
	 Low importance
	*/
	public static final int Low = 0;
	
	/** 
	 Normal importance
	*/
	public static final int Normal = 1;
	
	/** 
	 High importance
	*/
	public static final int High = 2;
	
	static
	{
		com.aspose.email.system.Enum.register(new PropertyAccessKind(MapiImportance.class, Integer.class));
	}
	
	private MapiImportance()
	{
	}
}
