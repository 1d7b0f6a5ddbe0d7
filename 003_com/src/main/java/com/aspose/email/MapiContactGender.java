/*
 * Holds the three int gender codes, 0 to 2, as constants on a class that registers itself with the
 * shared Enum base when loaded.
 */
package com.aspose.email;

/** 
 Defines the gender values of MapiContact object.
*/
public final class MapiContactGender extends com.aspose.email.system.Enum
{
	public static final int Unspecified = 0;
	public static final int Female = 1;
	public static final int Male = 2;
	
	static
	{
		com.aspose.email.system.Enum.register(new AttachmentMethodEnum(MapiContactGender.class, Integer.class));
	}

	/**
	 * Private, so the class is only used through its constants and is never instantiated.
	 */
	private MapiContactGender()
	{
	}
}
