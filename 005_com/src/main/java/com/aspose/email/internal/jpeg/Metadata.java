package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.imaging.ResolutionInfo;

/** The JFIF header of a JPEG stream (APP0 segment): density unit and pixel densities. */
public class Metadata
{
	private static final byte[] JFIF = new byte[]{'J', 'F', 'I', 'F', 0};

	private final int units;
	private final int xDensity;
	private final int yDensity;

	private Metadata(int units, int xDensity, int yDensity)
	{
		this.units = units;
		this.xDensity = xDensity;
		this.yDensity = yDensity;
	}

	/** The stated resolution (unit 0: an aspect ratio only, 1 dots per inch, 2 dots per centimetre). */
	public ResolutionInfo getResolutionInfo()
	{
		ResolutionInfo info = new ResolutionInfo();
		info.setUnit((byte) units);
		info.setHorizontalResolution((short) xDensity);
		info.setVerticalResolution((short) yDensity);
		return info;
	}

	/** Reads an APP0 segment; null where it is not a JFIF header (e.g. a JFIF extension). */
	public static Metadata read(DataReader reader)
	{
		byte[] body = reader.readSegment();
		// Twelve bytes reach through the vertical density: five of identifier, two of version, one
		// of unit, two and two of density.
		if (body.length < 12)
		{
			return null;
		}
		// The identifier is compared with its closing zero byte, so an identifier that only begins
		// with these four letters is refused.
		for (int i = 0; i < JFIF.length; i++)
		{
			if (body[i] != JFIF[i])
			{
				return null;
			}
		}
		// "JFIF", version (2), units (1), densities (2 + 2), thumbnail size and data
		return new Metadata(body[7] & 0xFF,
			((body[8] & 0xFF) << 8) | (body[9] & 0xFF), ((body[10] & 0xFF) << 8) | (body[11] & 0xFF));
	}
}
