package com.aspose.email;

/** 
 Indicates the gender of the person who is the subject of the contact.

*/
public final class MapiContactGender extends com.aspose.email.system.Enum
{
	/** 
	 The gender of the contact is not specified.
	 
	*/
	public static final int Unspecified = 0;
	/** 
	 The contact is female.
	 
	*/
	public static final int Female = 1;
	/** 
	 The contact is male.
	 
	*/
	public static final int Male = 2;

	static
	{
		com.aspose.email.system.Enum.register(new DistributionListKind(MapiContactGender.class, Integer.class));
	}

	private MapiContactGender()
	{
	}
}
