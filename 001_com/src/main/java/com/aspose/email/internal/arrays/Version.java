package com.aspose.email.internal.arrays;

public class Version
{
	// GENERATED-MEMBERS
	public Version(int a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public Version(int a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public Version(int a0, int a1, int a2, int a3)
	{
		throw new UnsupportedOperationException();
	}

}
