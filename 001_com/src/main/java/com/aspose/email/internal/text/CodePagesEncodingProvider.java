package com.aspose.email.internal.text;

public class CodePagesEncodingProvider
{
	// GENERATED-MEMBERS
	public static <R> R getEncoding()
	{
		throw new UnsupportedOperationException();
	}

}
