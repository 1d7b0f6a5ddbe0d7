package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.coding.PixelRunWriter;
import com.aspose.email.internal.imaging.ErrorPolicy;
import com.aspose.email.internal.imaging3.Rectangle;

/** CCITT T.4 one-dimensional coding: rows of runs, each after an end-of-line code where one is present. */
class Group3OneDimensionalDecoder extends RegionDecoder
{
	Group3OneDimensionalDecoder(int width, CodeReader codeReader, PixelRunWriter data, ErrorPolicy mode, Rectangle bounds)
	{
		super(width, codeReader, data, mode);
	}

	@Override
	protected void decodeRow()
	{
		// The end-of-line skip comes first, so the runs are read from the start of the row's
		// codes.
		codeReader.skipEndOfLine();
		decodeRuns();
		stream.endRow();
	}
}
