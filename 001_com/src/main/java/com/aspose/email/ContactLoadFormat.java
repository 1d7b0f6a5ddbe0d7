package com.aspose.email;

/**
 The format of an exported contact file.
 
*/
public final class ContactLoadFormat extends com.aspose.email.system.Enum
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
		register(new ContactLoadFormatInfo(ContactLoadFormat.class, Integer.class));
	}
	
	private ContactLoadFormat(){}
}
