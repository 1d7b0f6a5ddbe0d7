package com.aspose.email.internal.parsing;

public class Anchor
{
	// GENERATED-MEMBERS
	public static Object EMPTY;

	public Anchor(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public boolean isEmpty()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getNamespace()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parse(String a0, com.aspose.email.internal.parsing.FormatOptions a1, boolean a2)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean areEqual(com.aspose.email.internal.parsing.Anchor a0, com.aspose.email.internal.parsing.Anchor a1)
	{
		throw new UnsupportedOperationException();
	}

}
