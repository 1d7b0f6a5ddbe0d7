package com.aspose.email.internal.splitting;

public class AddressSplitter
{
	// GENERATED-MEMBERS
	public static <R> R split(Object a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

}
