package com.aspose.email.internal.threading;

/**
 * An event that stays signaled from set() until reset().
 */
public class ManualResetEvent extends ResetEvent
{
	public ManualResetEvent(boolean initialState)
	{
		// Same behaviour as ResetEvent; initialState true starts it signaled.
		super(initialState);
	}
}
