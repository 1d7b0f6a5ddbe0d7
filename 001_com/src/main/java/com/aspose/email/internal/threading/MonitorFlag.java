package com.aspose.email.internal.threading;

/**
 * A signal that stays set from set() until reset(); waiting threads go on once it is set.
 */
public class MonitorFlag extends ResetEvent
{
	public MonitorFlag(boolean initialState)
	{
		// Same behaviour as ResetEvent; initialState true starts it signaled.
		super(initialState);
	}
}
