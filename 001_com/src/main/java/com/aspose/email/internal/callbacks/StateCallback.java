package com.aspose.email.internal.callbacks;

/** A callback run with a state object (the receiver Snapshot.apply hands the user data to). */
public abstract class StateCallback
{
	/**
	 * Receives the state object exactly as the caller passed it; its type depends on the caller.
	 */
	public abstract void invoke(Object state);
}
