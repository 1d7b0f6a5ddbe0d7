package com.aspose.email.internal.binary;

public class DirectoryEntry
{
	// GENERATED-MEMBERS
	public DirectoryEntry(String a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

}
