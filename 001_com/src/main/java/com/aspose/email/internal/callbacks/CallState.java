package com.aspose.email.internal.callbacks;

public class CallState
{
	/** A copy of this call state (it holds no fields of its own). */
	public CallState copy()
	{
		// Returns a new object on every call, never this, so copies are always distinct.
		return new CallState();
	}
}
