package com.aspose.email.internal.encoding;

/**
 * What an encoding puts in place of bytes it can't decode.
 */
public abstract class DecoderFallback extends EncoderFallback
{
	private static DecoderFallback replacementFallback;

	protected DecoderFallback()
	{
	}

	/** Puts '?' in place of bytes that can't be decoded. */
	public static synchronized DecoderFallback getReplacementFallback()
	{
		// Made on first use under the class lock, and the same object is returned every time
		// after.
		if (replacementFallback == null)
			replacementFallback = new ReplacementFallback("?");
		return replacementFallback;
	}

	/** Puts the replacement character U+FFFD in place of bytes that can't be decoded. */
	public static synchronized DecoderFallback getUnicodeFallback()
	{
		// The cast holds because the object is a ReplacementFallback, which extends
		// DecoderFallback.
		return (DecoderFallback) EncoderFallback.getUnicodeFallback();
	}
}
