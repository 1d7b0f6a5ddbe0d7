package com.aspose.email.internal.threading;

public class ThreadInfo
{
	// GENERATED-MEMBERS
	public static com.aspose.email.internal.culture.CultureInfo a()
	{
		throw new UnsupportedOperationException();
	}

}
