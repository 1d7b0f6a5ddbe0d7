/*
 * Passes each event's sender and arguments unchanged to the message's onCleared. No cast is made,
 * so any EventArgs type is accepted.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

/** 
 Forwards an event to the owning message.
*/
class MailMessageEventForwarder extends EventHandler
{
	final MailMessage message;

	MailMessageEventForwarder(MailMessage ref)
	{
		message = ref;
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		message.onCleared(sender, e);
	}
}
