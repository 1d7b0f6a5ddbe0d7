package com.aspose.email;

/** 
 * Defines the types of Exchange folders.
*/
public final class ExchangeFolderType extends com.aspose.email.system.Enum
{
	/** 
	 * Undefined folder type.
	*/
	public final static int Undefined = 0x00000000;

	/** 
	 * Calendar folder
	*/
	public final static int Appointment = 0x00000001;

	/** 
	 * Contact folder
	*/
	public final static int Contact = 0x00000002;

	/** 
	 * Task folder
	*/
	public final static int Task = 0x00000003;

	/** 
	 * Note folder
	*/
	public final static int Note = 0x00000004;

	/** 
	 * StickyNote folder
	*/
	public final static int StickyNote = 0x00000005;

	/** 
	 * Journal folder
	*/
	public final static int Journal = 0x00000006;

	/** 
	 * Imap folder.
	*/
	public final static int Imap = 0x00000007;

	
	static
	{
		com.aspose.email.system.Enum.register(new ExchangeEnumDescriptor(ExchangeFolderType.class, Integer.class));		
	}

	private ExchangeFolderType()
	{
	}
}
