package com.aspose.email.internal.culture;

public class NameInfo
{
	// GENERATED-MEMBERS
	public NameInfo(com.aspose.email.internal.culture.CultureInfo a0)
	{
		throw new UnsupportedOperationException();
	}

}
