package com.aspose.email;

/**
 The format of an exported contact file.
 
*/
public final class ContactSaveFormat extends com.aspose.email.system.Enum
{
	/**
	 a vCard file.
	 
	*/
	public static final int VCard = 0;
	/**
	 a WebDav file (sent for Webdav store).
	 
	*/
	public static final int WebDav = 1;
	/**
	 a MSG file.
	 
	*/
	public static final int Msg = 2;
	
	static
	{
		register(new ContactSaveFormatInfo(ContactSaveFormat.class, Integer.class));
	}
	
	private ContactSaveFormat(){}
}
