package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.conversions.TypeCasts;

class Base64Decoder extends Base64CodecBase implements Cloneable {
	private int pendingBytes;
	private int byteIndex;
	private long bits;
	private int charCount;

	@Override
	final Base64CodecBase copy() throws CloneNotSupportedException {
		return TypeCasts.cast(super.clone(), Base64Decoder.class);
	}

	@Override
	final void transformBlock(byte[] input, int srcOffset, int readSize, byte[] output, int dstOffset,
			int writeSize, boolean isFinalBlock, TransformResult result) {
		Base64CodecBase.checkArguments(input, srcOffset, readSize, output, dstOffset, writeSize);
		result.setFirst(srcOffset);
		result.setSecond(dstOffset);

		int lastInIdx = srcOffset + readSize;
		if (pendingBytes != 0) {
			// write out the bytes from the previous call
			int count = DecimalMath.min(writeSize, pendingBytes);
			for (int i = 0; i < count; i++)
				output[dstOffset++] = (byte) ((int) (bits >> ((2 - byteIndex++) * 8)));
			writeSize -= count;
			pendingBytes -= count;
			if (pendingBytes > 0) {
				result.setFirst(0);
				result.setSecond(count);
				result.setFlag(false);
				return;
			}
		}
		// munch through all the input
		int padChars = 0;
		while (srcOffset < lastInIdx || isFinalBlock) {
			// load up a full 4 characters
			while (srcOffset < lastInIdx && charCount < 4) {
				byte ch = input[srcOffset];
				if (ch != 61 && ((ch) & 0xff) < Base64Tables.decodeMap.length) {
					byte val = Base64Tables.decodeMap[(ch) & 0xff];
					// characters outside the alphabet are skipped
					if ((val & 0xff) < 64) {
						bits = (bits << 6) | (val & 0xff);
						charCount++;
					}
				} else if (((ch) & 0xff) == 61) {
					// padding
					bits <<= 6;
					charCount++;
					padChars++;
				}
				srcOffset++;
			}
			// we have 4 characters
			// we can safely write 3 bytes
			if (charCount == 4 && writeSize > 2) {
				output[dstOffset] = (byte) (bits >> 16);
				writeSize--;
				dstOffset++;
				if (padChars < 2) {
					output[dstOffset] = (byte) (bits >> 8);
					writeSize--;
					dstOffset++;
				}
				if (padChars < 1) {
					output[dstOffset] = (byte) (bits);
					writeSize--;
					dstOffset++;
				}
				charCount = 0;
				padChars = 0;
			} else if (charCount == 4 // not enough room to write
										// output
					|| isFinalBlock)
			// or no more input, finish
			{
				if (isFinalBlock && charCount < 4)
				// fill up the remaining bits
				{
					bits <<= 6 * (4 - charCount);
				}
				pendingBytes = (charCount > 0 ? charCount - 1 : 0);
				for (byteIndex = 0; // start at the beginning
						pendingBytes > 0 && writeSize > 0; // more bytes left to
															// write
						// and room to write
						byteIndex++, writeSize--, pendingBytes--)
				// write it out
				{
					output[dstOffset++] = (byte) (bits >> (2 - byteIndex) * 8);
				}
				charCount = 0;
				break;
			} else
			// not enough room to write output and not the end of the msg
			{
				break;
			}
		} // munch

		result.setSecond(dstOffset - result.getSecond());
		result.setFirst(srcOffset - result.getFirst());
		result.setFlag(srcOffset == lastInIdx && pendingBytes == 0 && charCount == 0);
	}

	@Override
	final void reset() {
		pendingBytes = 0;
		byteIndex = 0;
		bits = 0;
		charCount = 0;
	}
}
