/*
 * Calls the held message's onCleared with the sender and arguments of each event, exactly as
 * received. No type check or cast is done.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

/** 
 Forwards an event to the owning message.
*/
class MailMessageNoticeForwarder extends EventHandler
{
	final MailMessage message;

	MailMessageNoticeForwarder(MailMessage data)
	{
		message = data;
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		message.onCleared(sender, e);
	}
}
