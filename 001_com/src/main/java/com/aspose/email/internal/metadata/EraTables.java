package com.aspose.email.internal.metadata;

public class EraTables
{
	// GENERATED-MEMBERS
	public static <R> R forStringDecoder()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R forReferenceDecoder()
	{
		throw new UnsupportedOperationException();
	}

}
