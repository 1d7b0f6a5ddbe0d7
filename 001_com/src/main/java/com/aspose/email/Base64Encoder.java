/*
 * Streaming base64 encoder that turns each 3 input bytes into 4 characters, with an optional CR LF
 * after every 19 groups (76 characters). transformBlock can be called repeatedly with small
 * buffers. Three things can be carried over to a later call and are written first there: a group
 * that did not fit the output waits in pending, an input tail under 3 bytes waits in bits, and a
 * line break that did not fit is owed through lastLineEnded.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.conversions.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Base64Encoder extends Base64CodecBase implements Cloneable {
	/**
	 * Encoded characters of one group, '=' padding included, still waiting for output room;
	 * pendingIndex is the next one to write.
	 */
	private byte[] pending = new byte[4];
	private int pendingIndex;
	private int pendingCount;

	// Spec'd via property setter. Line ending not written if 0.
	private int groupsPerLine;

	// Number of 3-byte groups written to line, not number of bytes.
	private int groupsWritten;
	/**
	 * Set when a CR LF was due but fewer than 2 output bytes were free.
	 */
	private boolean lastLineEnded;
	/**
	 * Input bytes gathered in bits for an incomplete group; flushPending leaves it at -1.
	 */
	private int bitCount;
	private long bits;

	public Base64Encoder() {
		this(76);
	}

	public Base64Encoder(int lineLength) {
		setLineLength(lineLength);
	}

	public void setLineLength(int value) {
		// Only 0 (no line breaks) and 76 are accepted; 76 / 4 gives 19 groups per line.
		if (value != 0 && value != 76) {
			throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}));
		}
		groupsPerLine = value / 4;
	}

	@Override
	final Base64CodecBase copy() throws CloneNotSupportedException {
		Base64Encoder encoder = TypeCasts.cast(super.clone(), Base64Encoder.class);
		// The pending array is deep-cloned so the copy keeps its own unwritten characters.
		encoder.pending = TypeCasts.cast(Array.boxing(pending).deepClone(), byte[].class);
		encoder.bits = bits;
		encoder.pendingIndex = pendingIndex;
		encoder.bitCount = bitCount;
		encoder.pendingCount = pendingCount;
		return encoder;
	}

	@Override
	final void transformBlock(byte[] input, int srcOffset, int readSize, byte[] output, int dstOffset,
			int writeSize, boolean isFinalBlock, TransformResult result) {
		Base64CodecBase.checkArguments(input, srcOffset, readSize, output, dstOffset, writeSize);
		result.setFirst(srcOffset);
		result.setSecond(dstOffset);

		// Flush any fragments already known
		if (pendingCount > 0) {
			int count = DecimalMath.min(pendingCount, writeSize);
			for (int i = 0; i < count; i++)
				output[dstOffset++] = pending[pendingIndex++];
			writeSize -= count;
			pendingCount -= count;
			// Still too little room: the result reports no input consumed and only the characters
			// written.
			if (pendingCount > 0) {
				result.setFirst(0);
				result.setSecond(count);
				result.setFlag(false);
				return;
			}
			groupsWritten++;
		} else if (bitCount > 0) {
			// Tops up a partial group from an earlier call to 3 bytes; if it is still short and
			// more input may follow, nothing is written.
			while (bitCount < 3 && readSize > 0) {
				bits = (bits << 8) | (input[srcOffset++] & 0xff);
				bitCount++;
				readSize--;
			}
			if (bitCount < 3 && !isFinalBlock) {
				result.setFirst(srcOffset - result.getFirst());
				result.setSecond(0);
				result.setFlag(false);
				return;
			}
			flushPending();
			pendingIndex = 0;
			for (; writeSize > 0 && pendingCount > 0;) {
				output[dstOffset++] = pending[pendingIndex++];
				writeSize--;
				pendingCount--;
			}
			if (pendingCount > 0) {
				result.setFirst(srcOffset - result.getFirst());
				result.setSecond(dstOffset - result.getSecond());
				result.setFlag(false);
				return;
			}
			groupsWritten++;
		}
		// An owed or due line break goes out before any new group; without room for it the call
		// stops here.
		if (lastLineEnded || (groupsPerLine > 0 && groupsWritten >= groupsPerLine)) {
			int[] offsetHolder = new int[1];
			offsetHolder[0] = dstOffset;
			int[] theOffset = offsetHolder;
			int[] sizeHolder = new int[1];
			sizeHolder[0] = writeSize;
			int[] theSizeRemaining = sizeHolder;
			boolean didInsert = insertLineBreak(output, theOffset, theSizeRemaining);
			dstOffset = theOffset[0];
			writeSize = theSizeRemaining[0];
			if (!didInsert) {
				result.setFirst(srcOffset - result.getFirst());
				result.setSecond(dstOffset - result.getSecond());
				result.setFlag(false);
				return;
			}
		}
		while (true) {
			// Encodes whole groups, limited by both buffers and by the current line. For example,
			// readSize 10, writeSize 30 and 17 of 19 groups written gives min(3, 7) = 3, capped to
			// 2, so 6 bytes become 8 characters and the line closes.
			int chunkGroups = DecimalMath.min(readSize / 3, writeSize / 4);
			if (groupsPerLine > 0) {
				chunkGroups = DecimalMath.min(chunkGroups, groupsPerLine - groupsWritten);
			}
			if (chunkGroups < 1) {
				break;
			}
			for (int i = 0; i < chunkGroups; i++) {
				bits = (input[srcOffset++] & 0xff) << 16;
				bits |= ((input[srcOffset++] & 0xff) << 8);
				bits |= (input[srcOffset++] & 0xff);
				output[dstOffset++] = Base64Tables.encodeMap[(int) (bits >> 18)];
				output[dstOffset++] = Base64Tables.encodeMap[(int) ((bits >> 12) & 0x3F)];
				output[dstOffset++] = Base64Tables.encodeMap[(int) ((bits >> 6) & 0x3F)];
				output[dstOffset++] = Base64Tables.encodeMap[(int) (bits & 0x3F)];
			}
			readSize -= (chunkGroups * 3);
			writeSize -= (chunkGroups * 4);
			if (groupsPerLine > 0) {
				groupsWritten += chunkGroups;
				if (groupsWritten >= groupsPerLine) {
					if (writeSize > 1) {
						output[dstOffset++] = 13;
						output[dstOffset++] = 10;
						writeSize -= 2;
						groupsWritten = 0;
					} else {
						lastLineEnded = true;
						result.setFirst(srcOffset - result.getFirst());
						result.setSecond(dstOffset - result.getSecond());
						result.setFlag(false);
						return;
					}
				}
			}
		}
		// Handles leftover input of 1 or 2 bytes, or 3 when output ran short. It is encoded now if
		// there are 3 bytes or this is the final block; otherwise it is kept in bits for the next
		// call.
		if (writeSize > 0 && readSize > 0) {
			bits = 0L;
			bitCount = 0;
			for (; bitCount < 3 && readSize > 0;) {
				bits = ((bits << 8) | (input[srcOffset++] & 0xff));
				bitCount++;
				readSize--;
			}
			if (bitCount == 3 || isFinalBlock) {
				flushPending();
				pendingIndex = 0;
				for (; writeSize > 0 && pendingCount > 0;) {
					output[dstOffset++] = pending[pendingIndex++];
					writeSize--;
					pendingCount--;
				}
			}
		}
		// The final block ends with CR LF unless a line limit is set and the current line is
		// empty; if there is no room, lastLineEnded stays set.
		if (isFinalBlock && (groupsWritten > 0 || groupsPerLine == 0)) {
			int[] offsetHolder2 = new int[1];
			offsetHolder2[0] = dstOffset;
			int[] theOffset2 = offsetHolder2;
			int[] sizeHolder2 = new int[1];
			sizeHolder2[0] = writeSize;
			int[] theSizeRemaining2 = sizeHolder2;
			insertLineBreak(output, theOffset2, theSizeRemaining2);
			dstOffset = theOffset2[0];
			int sizeRemaining = theSizeRemaining2[0];
		}
		result.setSecond(dstOffset - result.getSecond());
		result.setFirst(srcOffset - result.getFirst());
		// Done only when all input is consumed and no characters, partial bytes or line break are
		// still held.
		result.setFlag(readSize == 0 && pendingCount == 0 && bitCount <= 0 && !lastLineEnded);
	}

	@Override
	final void reset() {
		pendingCount = 0;
		pendingIndex = 0;
		groupsWritten = 0;
		bitCount = 0;
		bits = 0L;
	}

	// Turns the collected input bytes into base64 characters, padded with '='
	private void flushPending() {
		// Left-aligns the gathered bytes in 24 bits and emits bitCount + 1 characters. For
		// example, one byte 0x4D becomes 0x4D0000, giving 6-bit indexes 19 and 16, followed by two
		// pads.
		if (bitCount < 3) {
			bits <<= (8 * (3 - bitCount));
		}
		pendingCount = 0;
		for (; bitCount >= 0;) {
			pending[pendingCount] = Base64Tables.encodeMap[(int) (bits >> (6 * (3 - pendingCount)) & 0x3F)];
			bitCount--;
			pendingCount++;
		}
		while (pendingCount < 4) {
			pending[pendingCount++] = 61;
		}
	}

	/**
	 * Offset and remaining size travel in one-element arrays so the caller sees them advanced by
	 * 2.
	 */
	private boolean insertLineBreak(byte[] output, int[] outputOffset, int[] sizeRemaining) {
		if (sizeRemaining[0] > 1) {
			// CR
			output[outputOffset[0]++] = 13;
			// LF
			output[outputOffset[0]++] = 10;
			groupsWritten = 0;
			sizeRemaining[0] -= 2;
			lastLineEnded = false;
			return true;
		} else {
			lastLineEnded = true;
			return false;
		}
	}
}
