/*
 * Bridges a generic event to a mail message: invoke casts the arguments to LinkedResourceEventArgs
 * and hands them, with the sender, to the message's onItemChanged.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class MailMessageAlertRelay extends EventHandler
{
	final MailMessage message;

	MailMessageAlertRelay(MailMessage message1)
	{
		message = message1;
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
