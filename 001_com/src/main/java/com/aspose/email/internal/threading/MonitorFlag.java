package com.aspose.email.internal.threading;

public class MonitorFlag
{
	// GENERATED-MEMBERS
	public MonitorFlag(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public void set()
	{
		throw new UnsupportedOperationException();
	}

}
