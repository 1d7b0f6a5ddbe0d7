package com.aspose.email.internal.objects;

public class Boxing
{
	// GENERATED-MEMBERS
	public static <R> R box(Integer a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R box(com.aspose.email.system.DateTime a0)
	{
		throw new UnsupportedOperationException();
	}

}
