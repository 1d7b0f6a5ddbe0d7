package com.aspose.email.internal.lang;

public class aux_CharacterExtensions
{
	// GENERATED-MEMBERS
	public static boolean isWhiteSpace(char a0)
	{
		throw new UnsupportedOperationException();
	}

}
