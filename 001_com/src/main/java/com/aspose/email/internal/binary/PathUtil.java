package com.aspose.email.internal.binary;

public class PathUtil
{
	// GENERATED-MEMBERS
	public static <R> R getFileName(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getExtension(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static String combine(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R combine(String a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
