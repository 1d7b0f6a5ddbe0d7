package com.aspose.email.internal.arrays;

public class MemoryManager
{
	// asks the runtime to reclaim memory now (after a very large input)
	public static void collect()
	{
		// This is only a request; the JVM may ignore it, and nothing waits here.
		System.gc();
	}
}
