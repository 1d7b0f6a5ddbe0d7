/*
 * Maps a file name or extension to a media type name string. parseName trims the input, keeps the
 * text after the last dot, lowercases it and looks it up in a static HeaderKeyTable. The value
 * from that lookup selects a constant from the Application, Image or Text holder classes. Null,
 * empty or unmatched input falls back to Application.OCTET.
 */
package com.aspose.email;

import com.aspose.email.internal.util.HeaderKeyTable;

/** 
 The class dealing with a collection of any name exercises MediaType
 
*/
public class MediaTypeNames
{
	/** 
	 Check if the MediaTypeNames matches any postfix.
	 
	 @param extension The string of postfix to check.
	 @return MediaTypeNames of the the postfix.
	*/
	public static String parseName (String extension)
	{
		// Null and empty input return the fallback before any trimming or splitting.
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(extension))
		{
			return MediaTypeNames$Application.OCTET;
		}
		
		String[] nameSpec = com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.trim(extension), '.');
		// Only the last dot-separated piece is kept, so a full name such as "report.final.pdf" is
		// looked up as "pdf".
		extension = nameSpec[nameSpec.length - 1];
		
		// The case values 0 to 16 line up with the 17 keys given to extensionLookup, and the
		// extension is lowercased before the lookup.
		switch (extensionLookup.lookup(com.aspose.email.internal.arrays.StringUtil.toLower(extension)))
		{
			case 0:
				return MediaTypeNames$Image.GIF;
				
			case 1:
				return MediaTypeNames$Image.BMP;
				
			case 2:
			// Two keys share the JPEG result.
			case 3:
				return MediaTypeNames$Image.JPEG;
				
			case 4:
				return MediaTypeNames$Image.PNG;
				
			case 5:
				return MediaTypeNames$Image.TIFF;
				
			case 6:
				return MediaTypeNames$Image.WMF;
				
			case 7:
				return MediaTypeNames$Application.PDF;
				
			case 8:
				return MediaTypeNames$Application.RTF;
				
			case 9:
				return MediaTypeNames$Application.SOAP;
				
			case 10:
				return MediaTypeNames$Application.ZIP;
				
			case 11:
			case 12:
				return MediaTypeNames$Text.HTML;
				
			case 13:
			case 14:
			// Three keys share the PLAIN result.
			case 15:
				return MediaTypeNames$Text.PLAIN;
				
			case 16:
				return MediaTypeNames$Text.XML;
				
			// -1 and every value outside 0 to 16 give OCTET, the same fallback used for empty
			// input.
			case -1:
			default:
				return MediaTypeNames$Application.OCTET;
				
		}
	}
	
	/**
	 * Static final table of 17 keys, one for each case value in parseName, built once when the
	 * class loads.
	 */
	private static final HeaderKeyTable extensionLookup = new HeaderKeyTable(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
	
}
