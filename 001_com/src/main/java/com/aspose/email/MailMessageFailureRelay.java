/*
 * Hands removal events to the held message's onResourceRemoved after casting the arguments to
 * RemovedEventArgs. Other argument types throw ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class MailMessageFailureRelay extends EventHandler
{
	final MailMessage message;

	MailMessageFailureRelay(MailMessage ref)
	{
		message = ref;
	}

	public void dispatchEvent(Object sender, RemovedEventArgs args)
	{
		message.onResourceRemoved(sender, args);
	}

	@Override
	public void invoke(Object sender, EventArgs args)
	{
		dispatchEvent(sender, (RemovedEventArgs)args);
	}
}
