/*
 * Holds constant text media type names, decoded once at class load and returned by
 * MediaTypeNames.parseName; the private constructor prevents instances.
 */
package com.aspose.email;

/** 
 Text media type names.
*/
public final class MediaTypeNames$Text
{
	public static final String HTML = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String PLAIN = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String RICH_TEXT = HiddenStringDecoder.decode(new byte[] {});
	
	public static final String XML = HiddenStringDecoder.decode(new byte[] {});
	
	private MediaTypeNames$Text ()
	{
	}
	
}
