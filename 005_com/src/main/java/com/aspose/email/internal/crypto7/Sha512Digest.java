/*
 * Hashes a byte stream in the SHA-512 style using Word64 arithmetic. processBlocks feeds bytes
 * through updateByte into an 8-byte buffer. processBlock turns each full buffer into one
 * big-endian schedule word, and every 16 words compress runs 80 rounds and folds the result into
 * eight state words. bitCountLow counts bytes, and updateHighBits carries its overflow into
 * bitCountHigh. finalizeOutput pads the message, stores the length in schedule words 14 and 15,
 * compresses, writes six state words as 48 bytes and resets the instance for reuse.
 */
package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.util.Word64;

public class Sha512Digest extends LongDigest
{
	/**
	 * Collects incoming bytes until eight are held, the size of one schedule word; bufferOffset is
	 * the next free slot, from 0 to 7.
	 */
	private byte[] buffer;
	private int bufferOffset;
	/**
	 * Counts input bytes rather than bits, padding bytes included; finalizeOutput turns the count
	 * captured before padding into bits with a shift left of 3.
	 */
	private Word64 bitCountLow;
	/**
	 * Receives the bits of bitCountLow that a shift left by 3 would push out; updateHighBits moves
	 * them here.
	 */
	private Word64 bitCountHigh;
	private Word64 stateA;
	private Word64 stateB;
	private Word64 stateC;
	private Word64 stateD;
	private Word64 stateE;
	private Word64 stateF;
	private Word64 stateG;
	private Word64 stateH;
	/**
	 * The 80 message schedule words: processBlock fills the first 16 from input, and compress
	 * derives entries 16 through 79.
	 */
	private Word64[] schedule;
	/**
	 * Index of the next schedule word to fill; reaching 16 triggers compress, which sets it back
	 * to 0.
	 */
	private int scheduleIndex;
	private Word64 mask;

	/**
	 * Constructor.
	 */
	public Sha512Digest()
	{
		mask = Word64.MASK;
		bitCountLow = new Word64(EncodedStrings.StringDecryptor.decryptString(""));
		bitCountHigh = new Word64(EncodedStrings.StringDecryptor.decryptString(""));

		buffer = new byte[8];
		schedule = new Word64[80];
		for (int i = 0; i < 80; i++)
		{
			schedule[i] = new Word64(EncodedStrings.StringDecryptor.decryptString(""));
		}
		// The counters and schedule were just set above, so only the eight state words need
		// loading.
		initialize(false);
	}

	/**
	 * Initializes the state words and, if requested, clears the counters and buffers.
	 */
    private void initialize(boolean clearCounts)
	{
		stateA = new Word64(EncodedValues.CipherTables.decrypt(""));
		stateB = new Word64(EncodedValues.CipherTables.decrypt(""));
		stateC = new Word64(EncodedValues.CipherTables.decrypt(""));
		stateD = new Word64(EncodedValues.CipherTables.decrypt(""));
		stateE = new Word64(EncodedValues.CipherTables.decrypt(""));
		stateF = new Word64(EncodedValues.CipherTables.decrypt(""));
		stateG = new Word64(EncodedValues.CipherTables.decrypt(""));
		stateH = new Word64(EncodedValues.CipherTables.decrypt(""));

		// reset passes true so that a reused instance also drops its byte counts, buffered bytes
		// and partial schedule; the constructor passes false.
		if (clearCounts)
		{
			bitCountLow = new Word64(EncodedValues.CipherTables.decrypt(""));
			bitCountHigh = new Word64(EncodedValues.CipherTables.decrypt(""));

			bufferOffset = 0;
			for (int i = 0; i < buffer.length; i++)
			{
				buffer[i] = 0;
			}
			scheduleIndex = 0;
			for (int i = 0; i != schedule.length; i++)
			{
				schedule[i] = new Word64(EncodedValues.CipherTables.decrypt(""));
			}
		}
	}

	/**
	 * Resets this object for a new calculation.
	 */
	@Override
	public void reset()
	{
		initialize(true);
	}

	/**
	 * Calculates a block hash.
	 */
	@Override
	protected void processBlocks(byte[] blocks, int offset, int length)
	{
		// First tops up a partly filled buffer byte by byte, so the direct word reads below start
		// on a word boundary. Example: with bufferOffset 5 and length 20, three bytes go here, two
		// words go straight to processBlock, and the last byte is buffered.
		for(; bufferOffset != 0 && length > 0; --length)
		{
			updateByte(blocks[offset]);
			offset++;
		}
		// The strict > leaves a final exact 8 bytes to the byte loop, which flushes them the same
		// way. Each direct word adds 8 to the byte count because updateByte, which normally
		// counts, is bypassed.
		while (length > buffer.length)
		{
			processBlock(blocks, offset);
			offset += buffer.length;
			length -= buffer.length;
			bitCountLow = Word64.add(bitCountLow, new Word64(String.valueOf(buffer.length)));
		}
		for (; length > 0; --length)
		{
			updateByte(blocks[offset]);
			offset++;
		}
	}

	/**
	 * Finalize of the computation and return the final state.
	 *
	 * @return the array of bytes.
	 */
	@Override
	protected byte[] finalizeOutput()
	{
		// Moves overflow into the high count before the shift by 3, so no length bits are lost.
		updateHighBits();
		// The bit length is captured before padding because each padding byte below goes through
		// updateByte and increments bitCountLow.
		Word64 lowBitCount = Word64.shiftLeft(bitCountLow, 3);
		Word64 highBitCount = bitCountHigh;
		// Appends the 0x80 marker, then zeros until the buffer completes a word and bufferOffset
		// returns to 0.
		updateByte((byte)0x80);

		while(bufferOffset != 0)
		{
			updateByte((byte)0);
		}
		// Places the 128-bit length in schedule words 14 and 15, and compress then processes this
		// final block.
		setLengthWords(lowBitCount, highBitCount);
		compress();

		// Only stateA through stateF are written: six words of 8 bytes each.
		byte[] output = new byte[48];
		writeWord(stateA, output, 0);
		writeWord(stateB, output, 8);
		writeWord(stateC, output, 16);
		writeWord(stateD, output, 24);
		writeWord(stateE, output, 32);
		writeWord(stateF, output, 40);
		// Resetting after output lets the same instance start a new message.
		reset();
		return output;
	}

	/**
	 * Updates the message digest with a single byte.
	 */
	private void updateByte(byte input)
	{
		// Once eight bytes are held, they become one schedule word and the buffer starts over at
		// slot 0.
		buffer[bufferOffset++] = input;
		if(bufferOffset == buffer.length)
		{
			processBlock(buffer, 0);
			bufferOffset = 0;
		}
		bitCountLow = Word64.increment(bitCountLow);
	}

	/**
	 * Processes an array of bytes.
	 *
	 * @param block the array.
	 * @param offset the offset.
	 */
	private void processBlock(byte[] block, int offset)
	{
		//
		// Convert the input block (8 bytes) to a word64
		//
		schedule[scheduleIndex++] = Word64.or(
			Word64.or(
					Word64.or(
							Word64.and(Word64.shiftLeft(new Word64(String.valueOf(block[offset] & 0xff)), 56), mask),
							Word64.and(Word64.shiftLeft(new Word64(String.valueOf(block[offset + 1] & 0xff)), 48), mask)),
					Word64.or(
							Word64.and(Word64.shiftLeft(new Word64(String.valueOf(block[offset + 2] & 0xff)), 40), mask),
							Word64.and(Word64.shiftLeft(new Word64(String.valueOf(block[offset + 3] & 0xff)), 32), mask))),
			Word64.or(
					Word64.or(
							Word64.and(Word64.shiftLeft(new Word64(String.valueOf(block[offset + 4] & 0xff)), 24), mask),
							Word64.and(Word64.shiftLeft(new Word64(String.valueOf(block[offset + 5] & 0xff)), 16), mask)),
					Word64.or(
							Word64.and(Word64.shiftLeft(new Word64(String.valueOf(block[offset + 6] & 0xff)), 8), mask),
							Word64.and(new Word64(String.valueOf(block[offset + 7] & 0xff)), mask))));

		// The bytes were packed big-endian, the first byte at bits 56 to 63 and each value trimmed
		// by mask. Sixteen words make one 128-byte block, which compress consumes before clearing
		// the schedule.
		if (scheduleIndex == 16)
		{
			compress();
		}
	}

	/**
	 * Writes the state of a word.
	 */
	private void writeWord(Word64 word, byte[] output, int outOffset)
	{
		// Emits the word most significant byte first, mirroring the packing in processBlock.
		output[outOffset] = Word64.shiftRight(word, 56).byteValue();
		output[outOffset + 1] = Word64.shiftRight(word, 48).byteValue();
		output[outOffset + 2] = Word64.shiftRight(word, 40).byteValue();
		output[outOffset + 3] = Word64.shiftRight(word, 32).byteValue();
		output[outOffset + 4] = Word64.shiftRight(word, 24).byteValue();
		output[outOffset + 5] = Word64.shiftRight(word, 16).byteValue();
		output[outOffset + 6] = Word64.shiftRight(word, 8).byteValue();
		output[outOffset + 7] = word.byteValue();
	}

	/**
	 * Splits the bits between low and high sections. 
	 */
	private void updateHighBits()
	{
		// bitCountLow shifted right by 61 is exactly the part that a later shift left by 3 would
		// push past 64 bits, so it is added to bitCountHigh before the low word is masked down.
		if (Word64.isAtLeast(bitCountLow, new Word64(EncodedValues.CipherTables.decrypt(""))))
		{
			bitCountHigh = Word64.add(bitCountHigh, Word64.shiftRight(bitCountLow, 61));
			bitCountLow = Word64.and(bitCountLow, new Word64(EncodedValues.CipherTables.decrypt("")));
		}
	}

	/**
	 * Sets the bit count as low and high words in the schedule.
	 */
	private void setLengthWords(Word64 low, Word64 high)
	{
		// If word 14 already holds message data, that block is compressed first, so the length
		// goes into a fresh block.
		if (scheduleIndex > 14)
		{
			compress();
		}
		schedule[14] = high;
		schedule[15] = low;
	}

	/**
	 * Processes the buffered block through all rounds.
	 */
	private void compress()
	{
		Word64 tempA, tempB, tempE, tempF, tempG, tempH;
		Word64 a, b, c, d, e, f, g, h;
		Word64 f1, g1, h1, t1, h2, t2;
		Word64[] inputSchedule = schedule;
		Word64[] constants = Sha512Constants.ROUND_CONSTANTS;
		//
		// We have to fill in the remaining 64 entries of schedule before compressing
		// the block.
		//
		updateHighBits();
		// Expands the 16 input words to 80: each new word sums sigma1 of word i-2, word i-7,
		// sigma0 of word i-15 and word i-16. Each rotation is built as a right shift ORed with a
		// masked left shift.
		for (int i = 16; i <= 79; i++)
		{
			f1 = inputSchedule[i - 15];
			g1 = Word64.and(
				Word64.xor(
					Word64.xor(
						Word64.or(Word64.shiftRight(f1, 1), Word64.and(Word64.shiftLeft(f1, 63), mask)), //ROTR(X,1)   chyba ROTL(X,63)
						Word64.or(Word64.shiftRight(f1, 8), Word64.and(Word64.shiftLeft(f1, 56), mask))), //ROTR(X,8)   chyba ROTL(X,56)
						Word64.shiftRight(f1, 7)), //SHR(X,7)
				mask);
			h1 = inputSchedule[i - 2];
			h2 = Word64.and(Word64.xor(
					Word64.xor(
							Word64.or(Word64.shiftRight(h1, 19), Word64.and(Word64.shiftLeft(h1, 45), mask)), //ROTR(X,19)   chyba ROTL(X,45)
							Word64.or(Word64.shiftRight(h1, 61), Word64.and(Word64.shiftLeft(h1, 3), mask))), //ROTR(X,61)   chyba ROTL(X,3)
							Word64.shiftRight(h1, 6)), //SHR(X,6)
					mask);
			tempG = inputSchedule[i - 7];
			tempH = inputSchedule[i - 16];
			tempE = Word64.add(h2, tempG);
			tempF = Word64.add(g1, tempH);
			// The sum is trimmed by mask so carries beyond the word are dropped, giving addition
			// modulo 2^64.
			inputSchedule[i] = Word64.and(Word64.add(tempE, tempF), mask);
		}

		// Working copies let the 80 rounds run while the previous state stays available for the
		// final additions.
		a = stateA;
		b = stateB;
		c = stateC;
		d = stateD;
		e = stateE;
		f = stateF;
		g = stateG;
		h = stateH;

		// Each round builds t1 from h, Sum1(e), Ch(e,f,g), round constant i and schedule word i;
		// Ch forms the complement of e as e xor mask. t2 is Sum0(a) plus the majority of a, b and
		// c.
		for(int i = 0; i <= 79; i++)
		{
			// t1 = h + Sum1(e) + Ch(e,f,g) + K[t] + schedule[t];
			tempA = Word64.add(
				Word64.and(
					Word64.xor(
						Word64.xor(
							Word64.or(Word64.shiftRight(e, 14), Word64.and(Word64.shiftLeft(e, 50), mask)), //ROTR(e,14)   chyba ROTL(e,50)
							Word64.or(Word64.shiftRight(e, 18), Word64.and(Word64.shiftLeft(e, 46), mask))), //ROTR(e,18)   chyba ROTL(e,46)
							Word64.or(Word64.shiftRight(e, 41), Word64.and(Word64.shiftLeft(e, 23), mask))), //ROTR(e,41)   chyba ROTL(e,23)
					mask),
				Word64.add(
					Word64.add(h, Word64.xor(Word64.and(Word64.and(e, mask), Word64.and(f, mask)), Word64.and(Word64.xor(e, mask), g))),
					Word64.add(Word64.and(constants[i], mask), Word64.and(inputSchedule[i], mask))));
			t1 = Word64.and(tempA, mask);

			// t2 = Sum0(a) + Maj(a,b,c);
			tempB = Word64.xor(
				Word64.xor(Word64.and(Word64.and(a, mask), Word64.and(b, mask)), Word64.and(Word64.and(a, mask), Word64.and(c, mask))),
				Word64.and(Word64.and(b, mask), Word64.and(c, mask)));
			tempA = Word64.add(
				Word64.and(
					Word64.xor(
						Word64.xor(
							Word64.or(Word64.shiftRight(a, 28), Word64.and(Word64.shiftLeft(a, 36), mask)), //ROTR(a,28)     chyba ROTL(a,36)
							Word64.or(Word64.shiftRight(a, 34), Word64.and(Word64.shiftLeft(a, 30), mask))), //ROTR(a,34)    chyba ROTL(a,30)
							Word64.or(Word64.shiftRight(a, 39), Word64.and(Word64.shiftLeft(a, 25), mask))), //ROTR(a,39)   chyba ROTL(a,25)
					mask),
					tempB);
			t2 = Word64.and(tempA, mask);

			// Shifts the registers down one place; e takes d plus t1, and a takes t1 plus t2.
			h = g;
			g = f;
			f = e;
			tempG = Word64.add(Word64.and(d, mask), Word64.and(t1, mask));
			e = Word64.and(tempG, mask);
			d = c;
			c = b;
			b = a;
			tempG = Word64.add(Word64.and(t1, mask), Word64.and(t2, mask));
			a = Word64.and(tempG, mask);
		}

		// Adding each working register back into its state word chains every block into the next.
		tempA = Word64.add(Word64.and(a, mask), Word64.and(stateA, mask));
		stateA = Word64.and(tempA, mask);

    	tempA = Word64.add(Word64.and(b, mask), Word64.and(stateB, mask));
		stateB = Word64.and(tempA, mask);

    	tempA = Word64.add(Word64.and(c, mask), Word64.and(stateC, mask));
		stateC = Word64.and(tempA, mask);

    	tempA = Word64.add(Word64.and(d, mask), Word64.and(stateD, mask));
		stateD = Word64.and(tempA, mask);

    	tempA = Word64.add(Word64.and(e, mask), Word64.and(stateE, mask));
		stateE = Word64.and(tempA, mask);

    	tempA = Word64.add(Word64.and(f, mask), Word64.and(stateF, mask));
		stateF = Word64.and(tempA, mask);

    	tempA = Word64.add(Word64.and(g, mask), Word64.and(stateG, mask));
		stateG = Word64.and(tempA, mask);

    	tempA = Word64.add(Word64.and(h, mask), Word64.and(stateH, mask));
		stateH = Word64.and(tempA, mask);
		// reset the offset and clean out the message schedule
		scheduleIndex = 0;
		// Clearing matters when the length is stored: the words between the last padded word and
		// word 14 keep this cleared value instead of stale data from the previous block.
		for (int i = 0; i != schedule.length; i++)
		{
			schedule[i] = new Word64(EncodedValues.CipherTables.decrypt(""));
		}
	}
}
