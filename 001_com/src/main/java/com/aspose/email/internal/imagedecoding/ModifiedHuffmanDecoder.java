package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.coding.PixelRunWriter;
import com.aspose.email.internal.imaging.ErrorPolicy;
import com.aspose.email.internal.imaging3.Rectangle;

/** CCITT modified Huffman (TIFF compression 2): one-dimensional rows, each starting on a whole byte. */
class ModifiedHuffmanDecoder extends RegionDecoder
{
	ModifiedHuffmanDecoder(int width, CodeReader codeReader, PixelRunWriter data, ErrorPolicy mode, Rectangle bounds)
	{
		super(width, codeReader, data, mode);
	}

	@Override
	protected void decodeRow()
	{
		decodeRuns();
		stream.endRow();
		// Aligning after the row ends puts the next row's codes on a whole byte, as compression 2
		// rows require.
		codeReader.alignToByte();
	}
}
