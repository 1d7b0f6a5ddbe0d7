package com.aspose.email.internal.metrics;

public class PhysicalResolution
{
	// GENERATED-MEMBERS
	public boolean getHorizontal()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getUnit()
	{
		throw new UnsupportedOperationException();
	}

}
