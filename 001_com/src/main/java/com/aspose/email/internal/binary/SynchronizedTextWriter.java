package com.aspose.email.internal.binary;

public class SynchronizedTextWriter
{
	// GENERATED-MEMBERS
	public SynchronizedTextWriter(com.aspose.email.internal.binary.TextWriter a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

}
