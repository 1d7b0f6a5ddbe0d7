package com.aspose.email.internal.jpeg;

/** The Adobe APP14 segment of a JPEG stream: its colour transform (0 none: RGB/CMYK, 1 YCbCr, 2 YCCK). */
public class AdobeMarker
{
	private static final byte[] ADOBE = new byte[]{'A', 'd', 'o', 'b', 'e'};

	private final int transform;

	private AdobeMarker(int transform)
	{
		this.transform = transform;
	}

	/** Reads an APP14 segment; null where it is not Adobe's. */
	public static AdobeMarker read(DataReader reader)
	{
		// The whole segment is consumed even when null is returned.
		byte[] body = reader.readSegment();
		// 5 + 2 + 2 + 2 = 11 bytes come first, so the transform at index 11 needs a body of 12
		// bytes.
		if (body.length < 12)
		{
			return null;
		}
		for (int i = 0; i < ADOBE.length; i++)
		{
			if (body[i] != ADOBE[i])
			{
				return null;
			}
		}
		// "Adobe", version (2), flags0 (2), flags1 (2), transform (1)
		return new AdobeMarker(body[11] & 0xFF);
	}

	public int getTransform()
	{
		return transform;
	}
}
