/*
 * Relays events to one message. invoke casts the arguments to LinkedResourceEventArgs and
 * dispatchEvent passes them to onItemChanged with the sender.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class MailMessageNotifyRelay extends EventHandler
{
	final MailMessage message;

	MailMessageNotifyRelay(MailMessage ref)
	{
		message = ref;
	}

	public void dispatchEvent(Object sender, LinkedResourceEventArgs e)
	{
		message.onItemChanged(sender, e);
	}

	@Override
	public void invoke(Object sender, EventArgs args)
	{
		dispatchEvent(sender, (LinkedResourceEventArgs)args);
	}
}
