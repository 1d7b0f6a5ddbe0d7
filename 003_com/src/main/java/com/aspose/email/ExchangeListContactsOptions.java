package com.aspose.email;

/** 
 * Defines options for listing from Exchange contacts.
*/
public final class ExchangeListContactsOptions extends com.aspose.email.system.Enum
{
	/** 
	 * Do not fetch contact photo.
	*/
	public final static int None = 0;

	/** 
	 * Fetch contact photo.
	*/
	public final static int FetchPhoto = 1;

	/** 
	 * Obsolete. Use 'FetchPhoto' instead.
	*/
	@Deprecated
	public final static int FetchAttachmentAndPhotoInformation = 1;

	/** 
	 * Obsolete. Use 'FetchPhoto' instead.
	*/
	@Deprecated
	public final static int FetchAttachmentAndFullPhotoInformation = 1;

	
	static
	{
		com.aspose.email.system.Enum.register(new ContactsOptionsEnum(ExchangeListContactsOptions.class, Integer.class));		
	}

	private ExchangeListContactsOptions()
	{
	}
}
