package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.coding.PixelRunWriter;
import com.aspose.email.internal.imaging.ErrorPolicy;
import com.aspose.email.internal.imaging3.Rectangle;

/** CCITT T.6 (group 4): every row coded two-dimensionally against the row above (an all-white row before the first). */
class Group4Decoder extends RegionDecoder
{
	private final ScanlineDecoder scanline;

	Group4Decoder(int width, CodeReader codeReader, PixelRunWriter data, ErrorPolicy mode, Rectangle bounds)
	{
		super(width, codeReader, data, mode);
		scanline = new ScanlineDecoder(data, width, codeReader, mode);
	}

	@Override
	protected void decodeRow()
	{
		// There is no end-of-line or tag bit here. Every row is 2-D, so the reference runs are set
		// from the stream before each decode.
		scanline.setRunLengths(stream.getReferenceRuns());
		scanline.decode();
		stream.endRow();
	}
}
