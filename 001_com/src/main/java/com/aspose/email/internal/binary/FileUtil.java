package com.aspose.email.internal.binary;

public class FileUtil
{
	// GENERATED-MEMBERS
	public static <R> R create(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
