package com.aspose.email;

/** 
 Specify the status in the time frame covered by the journal entry.

*/
public final class MapiJournalFlags extends com.aspose.email.system.Enum
{
	/** 
	 None
	*/
	public static final int None = 0;
	
	/** 
	 Has attachment
	*/
	public static final int HasAttachment = 1073741824;
	
	static
	{
		com.aspose.email.system.Enum.register(new JournalFlagsEnumInfo(MapiJournalFlags.class, Integer.class));
	}
	
	private MapiJournalFlags()
	{
	}
}
