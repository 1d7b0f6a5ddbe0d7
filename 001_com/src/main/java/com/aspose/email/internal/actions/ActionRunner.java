package com.aspose.email.internal.actions;

public class ActionRunner
{
	// GENERATED-MEMBERS
	public static void run(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public static void ActionRunner(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
