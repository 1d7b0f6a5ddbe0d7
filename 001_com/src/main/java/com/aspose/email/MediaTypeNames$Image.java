/*
 * Holds constant image media type names, each decoded once by HiddenStringDecoder when the class
 * loads and returned by MediaTypeNames.parseName; the private constructor prevents instances.
 */
package com.aspose.email;

/** 
 Image media type names.
*/
public final class MediaTypeNames$Image
{
	public static final String GIF = HiddenStringDecoder.decode(new byte[] {});
	
	/**
	 * parseName returns JPEG for two lookup values, 2 and 3.
	 */
	public static final String JPEG = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String TIFF = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String PNG = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String BMP = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String WMF = HiddenStringDecoder.decode(new byte[] {});
	
	private MediaTypeNames$Image ()
	{
	}
	
}
