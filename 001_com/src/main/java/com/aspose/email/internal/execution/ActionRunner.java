package com.aspose.email.internal.execution;

public class ActionRunner
{
	// GENERATED-MEMBERS
	public static void run(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
