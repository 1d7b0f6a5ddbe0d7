package com.aspose.email.internal.patterns;

public class AddressSplitter
{
	// GENERATED-MEMBERS
	public AddressSplitter(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public AddressSplitter(String a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public boolean matches(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R replaceAll(String a0, String a1, String a2)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isMatch(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isMatchWithOptions(String a0, String a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R matchAll(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

}
