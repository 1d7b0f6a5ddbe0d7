package com.aspose.email;

import com.aspose.email.system.EventHandler;

/**
 * Raises the "message sent" event of a send batch on a pool thread.
 */
class MessageSentEventInvoker implements Runnable
{
	private final SmtpClient sender;
	private final EventHandler<MailMessageEventArgs> handler;
	private final MailMessage message;

	MessageSentEventInvoker(SmtpClient sender, EventHandler<MailMessageEventArgs> handler, MailMessage message)
	{
		this.sender = sender;
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void run()
	{
		// The client is passed as the event sender; handler is invoked without a null check.
		handler.invoke(sender, new MailMessageEventArgs(message));
	}
}
