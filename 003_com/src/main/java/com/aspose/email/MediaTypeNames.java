/*
 * Maps a file name or path to a media type string taken from the Image, Application and Text
 * constant classes. parseName takes the text after the last dot, lowercases it, finds its position
 * in the static extensionIndex and switches on that position. The switch cases rely on the order
 * of the seventeen strings in extensionIndex, so the two must change together.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.util.PropertyKeyIndex;

public class MediaTypeNames
{
	/**
	 * An entry's position in this list is its case number in parseName, so inserting or reordering
	 * entries shifts every later mapping.
	 */
	private static final PropertyKeyIndex extensionIndex = new PropertyKeyIndex(StringDecoder
			.decode(new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(
					new byte[] {}),
			StringDecoder.decode(new byte[] {}));

	public static String parseName(String mediaType)
	{
		if (StringFormatter.isNullOrEmpty(mediaType))
		{
			return MediaTypeNames$Application.OCTET;
		}

		String[] parts = StringFormatter.split(StringFormatter.trim(mediaType), '.');
		// Only the last part counts, so for "report.final.pdf" just the text after the final dot
		// is looked up.
		String lastPart = parts[parts.length - 1];
		// Lowercasing before the lookup gives mixed-case extensions the same index as their
		// lowercase form.
		switch (extensionIndex.indexOf(StringFormatter.toLowerCase(lastPart)))
		{
			case 0:
				return MediaTypeNames$Image.GIF;

			case 1:
				return MediaTypeNames$Image.BMP;

			case 2:
				return MediaTypeNames$Image.JPEG;

			// Indexes 2 and 3, and likewise 11–12 and 13–15, are different extensions that share
			// one media type.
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
				return MediaTypeNames$Text.HTML;

			case 12:
				return MediaTypeNames$Text.HTML;

			case 13:
				return MediaTypeNames$Text.PLAIN;

			case 14:
				return MediaTypeNames$Text.PLAIN;

			case 15:
				return MediaTypeNames$Text.PLAIN;

			case 16:
				return MediaTypeNames$Text.XML;

			// Any index outside 0–16, including the result for an unlisted extension, gives the
			// octet type, as null or empty input does.
			default:
				return MediaTypeNames$Application.OCTET;
		}
	}
}
