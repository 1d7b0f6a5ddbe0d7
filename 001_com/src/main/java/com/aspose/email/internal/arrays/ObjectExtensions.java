package com.aspose.email.internal.arrays;

public class ObjectExtensions
{
	// GENERATED-MEMBERS
	public static boolean referenceEquals(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean referenceEquals(Object a0, com.aspose.email.MailQuery a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean referenceEquals(com.aspose.email.MailQuery a0, com.aspose.email.MailQuery a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean referenceEquals(com.aspose.email.MailQuery a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
