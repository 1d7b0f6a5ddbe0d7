/*
 * Integer codes for contact photo image formats, where -1 means undefined and 0 to 4 are concrete
 * formats, registered in a static block.
 */
package com.aspose.email;

public final class MapiContactPhotoImageFormat extends com.aspose.email.system.Enum
{
	public static final int Undefined = -1;
	public static final int Jpeg = 0;
	public static final int Gif = 1;
	public static final int Wmf = 2;
	public static final int Bmp = 3;
	public static final int Tiff = 4;
	static
	{
		register(new ContactSortOrder(MapiContactPhotoImageFormat.class, Integer.class));
	}
	
	private MapiContactPhotoImageFormat()
	{
	}
}
