package com.aspose.email.internal.streams;

public class ActionRunner
{
	// GENERATED-MEMBERS
	public static void run(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public static void copyFrom(com.aspose.email.system.io.Stream a0, java.io.OutputStream a1, long a2)
	{
		throw new UnsupportedOperationException();
	}

}
