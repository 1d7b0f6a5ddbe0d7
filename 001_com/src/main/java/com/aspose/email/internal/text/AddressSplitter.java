package com.aspose.email.internal.text;

public class AddressSplitter
{
	// GENERATED-MEMBERS
	public AddressSplitter(String a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R split(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean hasPrefix(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean matches(String a0, String a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean startsWith(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R isMatch(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean matches(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
