/*
 * Stream wrapper that reports its first close to an event handler.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.io.Stream;

import java.util.concurrent.atomic.AtomicInteger;

class NotifyingStream extends StreamWrapper
{
	private EventHandler onClose;
	private AtomicInteger closeCount = new AtomicInteger();

	NotifyingStream(Stream wrapped, EventHandler onClose)
	{
		super(wrapped);
		this.onClose = onClose;
	}

	/**
	 * Raises the close handler on the first call only.
	 */
	@Override
	public void close()
	{
		// Only the call that moves the counter from 0 to 1 raises the handler, even when several
		// threads close at once. A null handler still counts the call.
		if (this.closeCount.incrementAndGet() == 1 && onClose != null)
		{
			onClose.invoke(this, new EventArgs());
		}
	}
}
