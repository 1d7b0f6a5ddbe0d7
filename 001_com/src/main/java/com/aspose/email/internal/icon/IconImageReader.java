package com.aspose.email.internal.icon;

public class IconImageReader
{
	// GENERATED-MEMBERS
	public IconImageReader(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
