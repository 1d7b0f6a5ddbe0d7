package com.aspose.email;

/** 
 Represents document state of the journal entry.
*/
public final class MapiJournalDocumentStatus extends com.aspose.email.system.Enum
{
	/** 
	 indefinite status
	*/
	public static final int None = 0;

	/** 
	 document printed
	*/
	public static final int Printed = 1;

	/** 
	 document saved
	*/
	public static final int Saved = 2;

	/** 
	 document routed
	*/
	public static final int Routed = 4;

	/** 
	 document posted
	*/
	public static final int Posted = 8;

	static
	{
		com.aspose.email.system.Enum.register(new MessageFlagsEnum(MapiJournalDocumentStatus.class, Integer.class));
	}

	private MapiJournalDocumentStatus()
	{
	}
}
