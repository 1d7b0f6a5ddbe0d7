package com.aspose.email.system.threading;

public class LockEntry
{
	// GENERATED-MEMBERS
	public LockEntry(java.util.concurrent.locks.ReentrantLock a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean getLock()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getEvent()
	{
		throw new UnsupportedOperationException();
	}

}
