package com.aspose.email.internal.arrays;

/**
 * Character tests of the decoders.
 */
public final class CharacterUtils
{
	private CharacterUtils()
	{
	}

	/** True for either half of a surrogate pair (the decoders call this test isLetter). */
	public static boolean isLetter(char c)
	{
		// Real letters, like 'a', give false; only surrogate halves give true.
		return Character.isSurrogate(c);
	}
}
