/*
 * An event handler bound to one message. Each invoke casts the arguments to
 * LinkedResourceEventArgs and calls the message's onItemChanged with the original sender.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class MailMessageChangeRelay extends EventHandler
{
	final MailMessage message;

	MailMessageChangeRelay(MailMessage ref)
	{
		message = ref;
	}

	public void dispatchEvent(Object sender, LinkedResourceEventArgs args)
	{
		message.onItemChanged(sender, args);
	}

	@Override
	public void invoke(Object sender, EventArgs args)
	{
		dispatchEvent(sender, (LinkedResourceEventArgs)args);
	}
}
