package com.aspose.email.internal.helpers;

public class ActionRunner
{
	// GENERATED-MEMBERS
	public static com.aspose.email.system.io.Stream fromInputStream(java.io.InputStream a0)
	{
		throw new UnsupportedOperationException();
	}

}
