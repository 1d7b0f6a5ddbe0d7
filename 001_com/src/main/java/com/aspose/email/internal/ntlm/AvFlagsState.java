package com.aspose.email.internal.ntlm;

public class AvFlagsState
{
	// GENERATED-MEMBERS
	public static <R> R states()
	{
		throw new UnsupportedOperationException();
	}

}
