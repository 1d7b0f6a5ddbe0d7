package com.aspose.email.internal.threading;

public class ManagedThread
{
	// GENERATED-MEMBERS
	public static Object currentThread()
	{
		throw new UnsupportedOperationException();
	}

}
