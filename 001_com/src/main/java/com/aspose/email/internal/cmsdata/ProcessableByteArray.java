package com.aspose.email.internal.cmsdata;

public class ProcessableByteArray
{
	// GENERATED-MEMBERS
	public ProcessableByteArray(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

}
