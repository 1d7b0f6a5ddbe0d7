package com.aspose.email;

/** 
 An enumeration that specifies the address type of a contact's email addresses that
 can be added to a distribution list.
*/
public final class MapiDistributionListContactAddressType extends com.aspose.email.system.Enum
{
	/** 
	 Email belonging to the Business FAX of the contact.
	*/
	public static final int BusinessFax = 0;
	/** 
	 Email belonging to the Home FAX of the contact.
	*/
	public static final int HomeFax = 1;
	/** 
	 Email belonging to the Primary FAX of the contact.
	*/
	public static final int PrimaryFax = 2;
	/** 
	 No Email.
	*/
	public static final int None = 3;
	/** 
	 Main Email of the contact.
	*/
	public static final int Email1 = 4;
	/** 
	 Email2 of the contact.
	*/
	public static final int Email2 = 5;
	/** 
	 Email3 of the contact.
	*/
	public static final int Email3 = 6;

	static
	{
		com.aspose.email.system.Enum.register(new MapiContactAddressTypeInfo(MapiDistributionListContactAddressType.class, Integer.class));
	}
}
