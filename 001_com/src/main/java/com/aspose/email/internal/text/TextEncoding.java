package com.aspose.email.internal.text;

public class TextEncoding
{
	// GENERATED-MEMBERS
	public static <R> R getDefault()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getFallback()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

}
