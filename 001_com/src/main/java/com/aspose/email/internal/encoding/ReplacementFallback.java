/*
 * Each createFallbackBuffer call makes a new buffer over the one replacement text. Any fallback
 * call, whether for a single character or a surrogate pair, restarts that buffer at the text's
 * first character. getNextChar then hands out the characters one at a time.
 */
package com.aspose.email.internal.encoding;

/**
 * Puts a fixed text in place of what can't be converted.
 */
public class ReplacementFallback extends DecoderFallback
{
	private final String replacement;

	public ReplacementFallback(String replacement)
	{
		// A null replacement becomes empty, so every fallback returns false and getMaxCharCount
		// gives 0.
		this.replacement = replacement == null ? "" : replacement;
	}

	@Override
	public EncoderFallbackBuffer createFallbackBuffer()
	{
		return new EncoderFallbackBuffer()
		{
			// Index of the last character handed out; -1 means none has been read since the last
			// start.
			private int position = -1;
			private int remaining;

			@Override
			public boolean fallback(char unknownChar, int index)
			{
				return start();
			}

			@Override
			public boolean fallback(char highSurrogate, char lowSurrogate, int index)
			{
				return start();
			}

			private boolean start()
			{
				position = -1;
				remaining = replacement.length();
				return remaining > 0;
			}

			@Override
			public char getNextChar()
			{
				if (remaining <= 0)
					return '\0';
				remaining--;
				// Example with "?": fallback sets remaining to 1. The first getNextChar returns
				// '?' with position 0 and remaining 0, and the next call returns '\0'.
				return replacement.charAt(++position);
			}

			@Override
			public boolean movePrevious()
			{
				// Steps back only over characters already read; at -1 there is nothing to undo.
				if (position < 0)
					return false;
				position--;
				remaining++;
				return true;
			}

			@Override
			public int getRemaining()
			{
				return remaining;
			}

			@Override
			public void reset()
			{
				position = -1;
				remaining = 0;
			}
		};
	}

	@Override
	public int getMaxCharCount()
	{
		return replacement.length();
	}

	@Override
	public boolean equals(Object obj)
	{
		// Fallbacks with equal text are equal, and hashCode uses that same text.
		return obj instanceof ReplacementFallback && ((ReplacementFallback) obj).replacement.equals(replacement);
	}

	@Override
	public int hashCode()
	{
		return replacement.hashCode();
	}
}
