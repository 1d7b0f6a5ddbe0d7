package com.aspose.email.internal.resources;

public class ResourceLoader
{
	// GENERATED-MEMBERS
	public static <R> R getInstance()
	{
		throw new UnsupportedOperationException();
	}

}
