package com.aspose.email;

/** 
 Image media type names.
*/
public final class MediaTypeNames$Image
{
	public static final String GIF = bcj.a(new byte[] {});
	
	public static final String JPEG = bcj.a(new byte[] {});
	
	public static final String TIFF = bcj.a(new byte[] {});
	
	public static final String PNG = bcj.a(new byte[] {});
	
	public static final String BMP = bcj.a(new byte[] {});
	
	public static final String WMF = bcj.a(new byte[] {});
	
	private MediaTypeNames$Image ()
	{
	}
	
}
