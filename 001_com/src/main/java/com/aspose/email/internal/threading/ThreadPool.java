package com.aspose.email.internal.threading;

public class ThreadPool
{
	// GENERATED-MEMBERS
	public static void queueUserWorkItem(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
