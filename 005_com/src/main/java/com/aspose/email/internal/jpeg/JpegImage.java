package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.buffers.Buffers;
import com.aspose.email.internal.colormanagement.ColorProfile;
import com.aspose.email.internal.colors.ColorSpace;
import com.aspose.email.internal.imaging.ImageStream;
import com.aspose.email.internal.imaging.RasterImage;

/** A JPEG image: its frame's size and colour space, its pixels loaded on demand by its codec stream, its ICC profile,
 * resolution (JFIF header), the colour space of its embedded application data and its comment (title). */
public class JpegImage extends RasterImage
{
	/** Options colour type (0 gray, 1 YCbCr, 2 CMYK, 3 YCCK, 4 RGB) by colour space index (0 gray, 1 RGB, 3 YCbCr, 4 CMYK, 5 YCCK). */
	private static final int[] COLOR_TYPES = new int[]{0, 4, 4, 1, 2, 3};

	private final int colorSpaceIndex;
	private Buffers buffers;
	private Metadata metadata;
	private ColorSpace colorSpace;
	private String title;

	public JpegImage(int width, int height, int colorSpaceIndex, CodecStream codecStream)
	{
		super(width, height, null);
		this.colorSpaceIndex = colorSpaceIndex;
		// Index 3 (YCbCr) gives 1; an index outside 0..5 throws here.
		getOptions().setColorType(COLOR_TYPES[colorSpaceIndex]);
		setDataLoader(codecStream);
	}

	/** The ICC profile the stream carries (null: none): the CMYK profile of a CMYK/YCCK image, else the RGB profile. */
	public void setImageStream(ImageStream value)
	{
		// Null is ignored, so the image keeps its default profiles.
		if (value == null)
		{
			return;
		}
		value.beginRead();
		ColorProfile profile;
		try
		{
			profile = new ColorProfile(value.getStream());
		}
		catch (IllegalArgumentException e)
		{
			return; // not a valid profile: the image keeps the default ones
		}
		// Indexes 4 (CMYK) and 5 (YCCK) take the CMYK profile.
		if (colorSpaceIndex >= 4)
		{
			setCmykProfile(profile);
		}
		else
		{
			setRgbProfile(profile);
		}
	}

	/** The buffers the decoded pixels are kept in (made on first use). */
	public Buffers getBuffers()
	{
		if (buffers == null)
		{
			// The buffers are made lazily, so after setBuffers(null) the next call creates new
			// ones.
			buffers = Buffers.create();
		}
		return buffers;
	}

	public void setBuffers(Buffers value)
	{
		buffers = value;
	}

	public void setMetadata(Metadata value)
	{
		metadata = value;
		// Null leaves the resolution as it was.
		if (value != null)
		{
			setResolutionInfo(value.getResolutionInfo());
		}
	}

	public void setColorSpace(ColorSpace value)
	{
		colorSpace = value;
	}

	public void setTitle(String value)
	{
		title = value;
	}
}
