package com.aspose.email.internal.parsing;

public class Container2
{
	// GENERATED-MEMBERS
	public boolean getKind()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R fromName(com.aspose.email.internal.parsing.Anchor a0)
	{
		throw new UnsupportedOperationException();
	}

}
