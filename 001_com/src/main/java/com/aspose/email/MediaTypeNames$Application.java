package com.aspose.email;

/** 
 Application media type names.
*/
public final class MediaTypeNames$Application
{
	/** 
	 Fallback used when no specific media type matches.
	 
	*/
	public static final String OCTET = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String PDF = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String RTF = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String SOAP = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String ZIP = HiddenStringDecoder.decode(new byte[] {});
	
	private MediaTypeNames$Application ()
	{
	}
	
}
