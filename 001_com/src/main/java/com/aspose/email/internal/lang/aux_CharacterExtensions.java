/*
 * Tests whether a character is white space by delegating to CharUtil.
 */
package com.aspose.email.internal.lang;

/**
 * Character tests.
 */
public final class aux_CharacterExtensions
{
	private aux_CharacterExtensions()
	{
	}

	public static boolean isWhiteSpace(char c)
	{
		return com.aspose.email.internal.arrays.CharUtil.isWhiteSpace(c);
	}
}
