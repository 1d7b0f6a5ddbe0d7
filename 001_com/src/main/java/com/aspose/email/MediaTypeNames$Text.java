package com.aspose.email;

/** 
 Text media type names.
*/
public final class MediaTypeNames$Text
{
	public static final String HTML = bcj.a(new byte[] {});
	
	public static final String PLAIN = bcj.a(new byte[] {});
	
	public static final String RICH_TEXT = bcj.a(new byte[] {});
	
	public static final String XML = bcj.a(new byte[] {});
	
	private MediaTypeNames$Text ()
	{
	}
	
}
