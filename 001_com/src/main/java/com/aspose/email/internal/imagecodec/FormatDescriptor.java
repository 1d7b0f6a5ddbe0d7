package com.aspose.email.internal.imagecodec;

public class FormatDescriptor
{
	// GENERATED-MEMBERS
	public Object names;

	public Object suffixes;

	public Object formatNames;

	public Object version;

	public FormatDescriptor(String[] a0, int a1, String[] a2, String[] a3, String[] a4)
	{
		throw new UnsupportedOperationException();
	}

}
