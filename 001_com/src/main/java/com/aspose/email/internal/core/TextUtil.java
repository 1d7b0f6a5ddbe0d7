package com.aspose.email.internal.core;

public class TextUtil
{
	// GENERATED-MEMBERS
	public static boolean isNullOrEmpty(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
