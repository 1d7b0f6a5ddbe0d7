package com.aspose.email.internal.decoders;

import com.aspose.email.internal.encoding.EncoderFallback;

/**
 * Decoder of a Unicode form that reads its input in fixed units: each unit is read, turned into a code value
 * and written; a unit that is not complete is kept for the next call (or handed to the fallback when flushing).
 */
public abstract class UnicodeDecoder extends DecoderBase
{
	protected final boolean bigEndian;

	protected UnicodeDecoder(boolean bigEndian, EncoderFallback fallback)
	{
		super(fallback);
		this.bigEndian = bigEndian;
	}

	/** True when a whole unit is left in the input. */
	protected abstract boolean hasPair(DecoderState state);

	/** Reads the bytes of one unit. */
	protected abstract int[] readPair(DecoderState state);

	/** The code value of the bytes of one unit. */
	protected abstract int toCodeUnit(int[] pair);

	/** Writes the characters of one code value. */
	protected abstract void decodeUnit(DecoderState state, int value);

	@Override
	protected void decodeChunk(DecoderState state)
	{
		if (!hasPair(state))
		{
			writeOut(state);
			return;
		}
		decodeUnit(state, toCodeUnit(readPair(state)));
	}
}
