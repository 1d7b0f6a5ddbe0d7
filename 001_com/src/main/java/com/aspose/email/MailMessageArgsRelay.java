/*
 * Routes removal events to the owning message's onResourceRemoved. invoke narrows the arguments to
 * RemovedEventArgs, so any other argument type throws ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

/** 
 Forwards a removal event to the owning message.
*/
class MailMessageArgsRelay extends EventHandler
{
	final MailMessage message;

	MailMessageArgsRelay(MailMessage mailMessage)
	{
		message = mailMessage;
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
