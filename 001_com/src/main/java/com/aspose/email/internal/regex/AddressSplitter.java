package com.aspose.email.internal.regex;

public class AddressSplitter
{
	// GENERATED-MEMBERS
	public AddressSplitter(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R match(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean split(String a0, String a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R split(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R match(String a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
