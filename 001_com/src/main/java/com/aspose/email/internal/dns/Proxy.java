package com.aspose.email.internal.dns;

public class Proxy
{
	// GENERATED-MEMBERS
	public static <R> R create(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
