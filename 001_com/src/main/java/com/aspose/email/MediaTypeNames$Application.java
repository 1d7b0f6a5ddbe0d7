package com.aspose.email;

/** 
 Application media type names.
*/
public final class MediaTypeNames$Application
{
	/** 
	 Fallback used when no specific media type matches.
	 
	*/
	public static final String OCTET = bcj.a(new byte[] {});
	
	public static final String PDF = bcj.a(new byte[] {});
	
	public static final String RTF = bcj.a(new byte[] {});
	
	public static final String SOAP = bcj.a(new byte[] {});
	
	public static final String ZIP = bcj.a(new byte[] {});
	
	private MediaTypeNames$Application ()
	{
	}
	
}
