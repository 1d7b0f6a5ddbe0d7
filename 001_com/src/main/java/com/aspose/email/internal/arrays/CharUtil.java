package com.aspose.email.internal.arrays;

public class CharUtil
{
	// GENERATED-MEMBERS
	public static boolean isWhiteSpace(char a0)
	{
		throw new UnsupportedOperationException();
	}

}
