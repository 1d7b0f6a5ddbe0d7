package com.aspose.email.internal.arrays;

public class AuthenticationName
{
	// GENERATED-MEMBERS
	public void copyTo(com.aspose.email.internal.arrays.AuthenticationName a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean areEqual(com.aspose.email.internal.arrays.AuthenticationName a0, com.aspose.email.internal.arrays.AuthenticationName a1)
	{
		throw new UnsupportedOperationException();
	}

}
