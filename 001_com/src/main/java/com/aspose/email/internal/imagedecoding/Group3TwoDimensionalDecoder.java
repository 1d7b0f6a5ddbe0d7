/*
 * Decodes T.4 two-dimensional rows: each row follows an end-of-line, then one tag bit picks run
 * decoding or decoding against the previous row.
 */
package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.coding.CodeResult;
import com.aspose.email.internal.coding.PixelRunWriter;
import com.aspose.email.internal.imaging.ErrorPolicy;
import com.aspose.email.internal.imaging3.Rectangle;

/** CCITT T.4 two-dimensional coding: after each end-of-line a tag bit tells a one-dimensional (1) or 2-D (0) row. */
class Group3TwoDimensionalDecoder extends RegionDecoder
{
	private final ScanlineDecoder scanline;

	Group3TwoDimensionalDecoder(int width, CodeReader codeReader, PixelRunWriter data, ErrorPolicy mode, Rectangle bounds)
	{
		super(width, codeReader, data, mode);
		scanline = new ScanlineDecoder(data, width, codeReader, mode);
	}

	@Override
	protected void decodeRow()
	{
		codeReader.skipEndOfLine();
		CodeResult tag = codeReader.peek(1, true);
		codeReader.skip(1);
		// Only a successfully read zero bit selects 2-D decoding; a one bit or a failed peek falls
		// back to one-dimensional runs.
		if (tag.status == 0 && tag.code == 0)
		{
			// Reference runs are reset before each 2-D row so it is coded against the row just
			// finished.
			scanline.setRunLengths(stream.getReferenceRuns());
			scanline.decode();
		}
		else
		{
			decodeRuns();
		}
		stream.endRow();
	}
}
