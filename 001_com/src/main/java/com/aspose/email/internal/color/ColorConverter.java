package com.aspose.email.internal.color;

public class ColorConverter
{
	// GENERATED-MEMBERS
	public void convert(byte[] a0, int a1, byte[] a2, int a3)
	{
		throw new UnsupportedOperationException();
	}

}
