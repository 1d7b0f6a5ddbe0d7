package com.aspose.email;

/** 
 Provides a list of the standard folders defined in MAPI. 
*/
public final class StandardIpmFolder extends com.aspose.email.system.Enum
{
	/** 
	 Specifies the Inbox folder.
	*/
	public static final int Inbox = 0;
	/** 
	 Specifies the Deleted Items folder.
	*/
	public static final int DeletedItems = 1;
	/** 
	 Specifies the Outbox folder.
	*/
	public static final int Outbox = 2;
	/** 
	 Specifies the Sent Items folder.
	*/
	public static final int SentItems = 3;
	/** 
	 Specifies the Appointments folder.
	*/
	public static final int Appointments = 4;
	/** 
	 Specifies the Contacts folder.
	*/
	public static final int Contacts = 5;
	/** 
	 Specifies the Drafts folder.
	*/
	public static final int Drafts = 6;
	/** 
	 Specifies the Journal folder.
	*/
	public static final int Journal = 7;
	/** 
	 Specifies the Notes folder.
	*/
	public static final int Notes = 8;
	/** 
	 Specifies the Tasks folder.
	*/
	public static final int Tasks = 9;
	/** 
	 Specifies all other folder.
	*/
	public static final int Unspecified = 10;
	private StandardIpmFolder()
	{
	}
	static
	{
		com.aspose.email.system.Enum.register(new StandardIpmFolderType(StandardIpmFolder.class, Integer.class));
	}
}
