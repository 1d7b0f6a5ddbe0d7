package com.aspose.email.internal.io;

public class Path
{
	// GENERATED-MEMBERS
	public static <R> R getDirectoryName(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
