package com.aspose.email.internal.arrays;

public class ownerSettings
{
	// GENERATED-MEMBERS
	public ownerSettings(long a0)
	{
		throw new UnsupportedOperationException();
	}

}
