package com.aspose.email.internal.crypto5;

public class KeySizeInfo
{
	// GENERATED-MEMBERS
	public KeySizeInfo(int a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

}
