package com.aspose.email.internal.encoding;

/**
 * What an encoding puts in place of a character it can't convert.
 */
public abstract class EncoderFallback
{
	private static EncoderFallback replacementFallback;
	private static EncoderFallback unicodeFallback;

	protected EncoderFallback()
	{
	}

	public abstract EncoderFallbackBuffer createFallbackBuffer();

	/** The largest number of characters put in place of one. */
	public abstract int getMaxCharCount();

	/** Puts '?' in place of a character that can't be converted. */
	public static synchronized EncoderFallback getReplacementFallback()
	{
		// Each getter makes its fallback once, on first use under the class lock.
		if (replacementFallback == null)
			replacementFallback = new ReplacementFallback("?");
		return replacementFallback;
	}

	/** Puts the replacement character U+FFFD in place of a character that can't be converted. */
	public static synchronized EncoderFallback getUnicodeFallback()
	{
		// DecoderFallback.getUnicodeFallback casts this object, so it must stay a
		// ReplacementFallback.
		if (unicodeFallback == null)
			unicodeFallback = new ReplacementFallback("\uFFFD");
		return unicodeFallback;
	}
}
