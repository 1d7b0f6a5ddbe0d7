package com.aspose.email.internal.ad;

public class AddressSplitter
{
	// GENERATED-MEMBERS
	public static <R> R split(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

}
