package com.aspose.email.internal.culture;

public class NumberFormatInfo
{
	// GENERATED-MEMBERS
	public NumberFormatInfo(int a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R deepClone()
	{
		throw new UnsupportedOperationException();
	}

}
