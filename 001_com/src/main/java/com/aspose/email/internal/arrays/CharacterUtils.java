package com.aspose.email.internal.arrays;

public class CharacterUtils
{
	// GENERATED-MEMBERS
	public static boolean isLetter(char a0)
	{
		throw new UnsupportedOperationException();
	}

}
