package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.ccitt.CcittTables;
import com.aspose.email.internal.coding.CcittCode;
import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.coding.CodeResult;
import com.aspose.email.internal.coding.PixelRunWriter;
import com.aspose.email.internal.imaging.ErrorPolicy;
import com.aspose.email.internal.imaging3.Rectangle;

/** Decodes the CCITT coded rows of a region of a bilevel image into 32-bit ARGB pixels. */
abstract class RegionDecoder extends DecoderBase
{
	protected final int width;
	private boolean started;

	protected RegionDecoder(int width, CodeReader codeReader, PixelRunWriter data, ErrorPolicy mode)
	{
		super(codeReader, data, mode);
		this.width = width;
	}

	/** Decodes one row. */
	protected abstract void decodeRow();

	/** Decodes the rows from the strip start up to the end of the region; returns the region's pixels. */
	public int[] decodeRegion(Rectangle bounds)
	{
		// The start row is set once, on the first call. Later calls go on from the last decoded
		// row, so a region at or above it decodes no more rows.
		if (!started)
		{
			stream.setRow(codeReader.getStripStartRow());
			started = true;
		}
		while (stream.getRow() < bounds.getY() + bounds.getHeight())
		{
			int row = stream.getRow();
			decodeRow();
			// A row that did not move the stream on, as after an error return, is ended here so
			// the loop keeps advancing.
			if (stream.getRow() == row)
			{
				stream.endRow();
			}
		}
		return stream.getPixels();
	}

	/** Decodes a row of one-dimensional (modified Huffman) runs: white and black runs by turns. */
	protected void decodeRuns()
	{
		while (stream.getColumn() < width)
		{
			int run = 0;
			boolean terminated = false;
			while (!terminated)
			{
				boolean black = stream.getColor() == 1;
				// The peek width depends on the current colour: 13 bits for black, 12 for white.
				CodeResult result = codeReader.peek(black ? 13 : 12, true);
				if (result.status != 0)
				{
					reportError(result.error);
					return;
				}
				CcittCode code = CcittCode.lookup(black ? CcittTables.getBlackCodes() : CcittTables.getWhiteCodes(), result.code);
				// A code with a zero bit length or type 12 is reported as an error, and the rest
				// of the row is abandoned.
				if (code.getBitLength() == 0 || code.getType() == 12)
				{
					reportError(CcittMessages.get(""));
					return;
				}
				codeReader.skip(code.getBitLength());
				run += code.getRunLength();
				// Only codes of type 7 or 8 end the run; the others add to it, so one run may be
				// the sum of several codes.
				terminated = code.getType() == 7 || code.getType() == 8;
			}
			stream.writeRun(run);
			// The colour flips after each completed run, so runs alternate between the two
			// colours.
			stream.toggleColor();
		}
	}
}
