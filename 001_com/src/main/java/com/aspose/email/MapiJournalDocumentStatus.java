package com.aspose.email;

/** 
 Specify the status of journal entry

*/
public final class MapiJournalDocumentStatus extends com.aspose.email.system.Enum
{
	/** 
	 None
	*/
	public static final int None = 0;
	
	/** 
	 Printed
	*/
	public static final int Printed = 1;
	
	/** 
	 Saved
	*/
	public static final int Saved = 2;
	
	/** 
	 Routed
	*/
	public static final int Routed = 4;
	
	/** 
	 Posted
	*/
	public static final int Posted = 8;
	
	static
	{
		com.aspose.email.system.Enum.register(new DisplayFlags(MapiJournalDocumentStatus.class, Integer.class));
	}
	
	private MapiJournalDocumentStatus()
	{
	}
}
