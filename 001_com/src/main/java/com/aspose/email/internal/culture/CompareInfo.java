package com.aspose.email.internal.culture;

public class CompareInfo
{
	// GENERATED-MEMBERS
	public int compare(String a0, String a1, long a2)
	{
		throw new UnsupportedOperationException();
	}

	public int getSortKey(String a0, long a1)
	{
		throw new UnsupportedOperationException();
	}

}
