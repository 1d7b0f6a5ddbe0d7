package com.aspose.email.internal.lang;

public class FormatState
{
	// GENERATED-MEMBERS
	public static Object EMPTY;

	public void copyTo(com.aspose.email.internal.lang.FormatState a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean equal(com.aspose.email.internal.lang.FormatState a0, com.aspose.email.internal.lang.FormatState a1)
	{
		throw new UnsupportedOperationException();
	}

	public FormatState(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
