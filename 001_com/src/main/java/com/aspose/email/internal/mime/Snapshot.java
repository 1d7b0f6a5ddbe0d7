/*
 * Carries an optional CallState buffer and a ContextState. The copy constructor shares the state
 * reference, takes the result of the buffer's copy method, and marks the instance as copied. apply
 * only checks that a snapshot was given before invoking the callback with userData, and dispose
 * does nothing.
 */
package com.aspose.email.internal.mime;

import com.aspose.email.internal.arrays.ContextState;
import com.aspose.email.internal.callbacks.StateCallback;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;

public final class Snapshot implements IDisposable
{

	private com.aspose.email.internal.callbacks.CallState buffer = null;

	private ContextState state = null;

	private boolean copied = false;

	public Snapshot()
	{

	}

	/**
	 * A null snapshot throws NullPointerException on the first field read.
	 */
	public Snapshot(Snapshot snapshot)
	{
		this.copied = true;
		this.state = snapshot.state;
		if (snapshot.buffer != null)
		{
			this.buffer = snapshot.buffer.copy();
		}
	}

	@Override
	public void dispose()
	{
	}

	public static void apply(Snapshot snapshot, StateCallback nativeReceiver, Object userData)
	{
		if (snapshot == null)
		{
			throw new InvalidOperationException(StringCrypto.decrypt(""));
		}
		nativeReceiver.invoke(userData);
	}

}
