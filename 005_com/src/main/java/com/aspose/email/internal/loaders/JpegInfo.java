/*
 * Carries the results of parsing a JPEG stream's headers as plain properties with no checks. Each
 * property has a getter and a setter, except the frame, which has only a setter.
 */
package com.aspose.email.internal.loaders;

import com.aspose.email.internal.buffers.Buffers;
import com.aspose.email.internal.colors.ColorSpace;
import com.aspose.email.internal.imaging.ImageStream;
import com.aspose.email.internal.jpeg.CodecStream;
import com.aspose.email.internal.jpeg.JpegSegment;
import com.aspose.email.internal.jpeg.Metadata;

/** What parsing a JPEG stream's segments up to its first scan found: frame header, size, colour space, codec stream,
 * ICC profile stream, JFIF header, application-data colour space and comment. */
public class JpegInfo
{
	/**
	 * Unset numbers stay 0 and unset references stay null; nothing here validates them.
	 */
	private int width;
	private int height;
	/**
	 * Index as JpegImage reads it: 0 gray, 1 RGB, 3 YCbCr, 4 CMYK, 5 YCCK. JpegImage treats 4 and
	 * above as CMYK when choosing where the profile goes.
	 */
	private int colorSpaceIndex;
	/**
	 * Needs its image set before it can load pixels.
	 */
	private CodecStream codecStream;
	/**
	 * The ICC profile data; JpegImage ignores a null value.
	 */
	private ImageStream imageStream;
	private Buffers buffers;
	private Metadata metadata;
	private ColorSpace colorSpace;
	private String title;
	private JpegSegment frame;

	public int getWidth()
	{
		return width;
	}

	public void setWidth(int value)
	{
		width = value;
	}

	public int getHeight()
	{
		return height;
	}

	public void setHeight(int value)
	{
		height = value;
	}

	public int getColorSpaceIndex()
	{
		return colorSpaceIndex;
	}

	public void setColorSpaceIndex(int value)
	{
		colorSpaceIndex = value;
	}

	public CodecStream getCodecStream()
	{
		return codecStream;
	}

	public void setCodecStream(CodecStream value)
	{
		codecStream = value;
	}

	public ImageStream getImageStream()
	{
		return imageStream;
	}

	public void setImageStream(ImageStream value)
	{
		imageStream = value;
	}

	public Buffers getBuffers()
	{
		return buffers;
	}

	public void setBuffers(Buffers value)
	{
		buffers = value;
	}

	public Metadata getMetadata()
	{
		return metadata;
	}

	public void setMetadata(Metadata value)
	{
		metadata = value;
	}

	public ColorSpace getColorSpace()
	{
		return colorSpace;
	}

	public void setColorSpace(ColorSpace value)
	{
		colorSpace = value;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String value)
	{
		title = value;
	}

	public void setFrame(JpegSegment value)
	{
		frame = value;
	}
}
