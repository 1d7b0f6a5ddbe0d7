package com.aspose.email.internal.folders;

public class FolderPathUtil
{
	// GENERATED-MEMBERS
	public static <R> R split(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

}
