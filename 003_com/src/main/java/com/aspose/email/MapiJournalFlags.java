package com.aspose.email;

/** 
 Represents flags of the journal item.
*/
public final class MapiJournalFlags extends com.aspose.email.system.Enum
{
	/** 
	 No flags
	*/
	public static final int None = 0;

	/** 
	 Message has attachment
	*/
	public static final int HasAttachment = 0x40000000;

	static
	{
		com.aspose.email.system.Enum.register(new StoreFlagsEnum(MapiJournalFlags.class, Integer.class));
	}

	private MapiJournalFlags()
	{
	}
}
