package com.aspose.email.internal.icon;

public class IconImageWriter
{
	// GENERATED-MEMBERS
	public IconImageWriter(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
