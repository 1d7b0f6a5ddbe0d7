package com.aspose.email.internal.runtime;

public class TypeCheck
{
	// GENERATED-MEMBERS
	public static boolean isInstance(com.aspose.email.system.IAsyncResult a0, Class a1)
	{
		throw new UnsupportedOperationException();
	}

}
