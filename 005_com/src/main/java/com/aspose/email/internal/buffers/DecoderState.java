package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging3.PixelFormat;
import com.aspose.email.internal.scan.ScanDecoder;
import com.aspose.email.internal.scan.ScanInfo;

/** Where a JPEG decoder stands in its frame: the current scan and its decoder, the offset in the output, the row
 * stride and the pixel format of the output. */
public class DecoderState
{
	/**
	 * Set only through the setters below; this class exposes no getters and does no checks.
	 */
	private ScanDecoder scanDecoder;
	private ScanInfo scanInfo;
	private int offset;
	private int stride;
	private PixelFormat pixelFormat;

	public void setScanDecoder(ScanDecoder value)
	{
		scanDecoder = value;
	}

	public void setScanInfo(ScanInfo value)
	{
		scanInfo = value;
	}

	/**
	 * Stored as given, with no range check against the stride or output size.
	 */
	public void setOffset(int value)
	{
		offset = value;
	}

	public void setStride(int value)
	{
		stride = value;
	}

	public void setPixelFormat(PixelFormat value)
	{
		pixelFormat = value;
	}
}
