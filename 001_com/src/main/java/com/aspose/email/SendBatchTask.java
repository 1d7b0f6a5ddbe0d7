package com.aspose.email;

import com.aspose.email.system.EventHandler;

/**
 * Sends the messages over the given connection, raising messageSent after each (run by the session task queue).
 */
class SendBatchTask extends TaskHandler
{
	final SmtpClient client;
	final IConnection connection;
	final Iterable<MailMessage> messages;
	final EventHandler<MailMessageEventArgs> messageSent;

	SendBatchTask(SmtpClient client, IConnection connection, Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent)
	{
		this.client = client;
		this.connection = connection;
		this.messages = messages;
		this.messageSent = messageSent;
	}

	@Override
	public void handle(DelegateResult result)
	{
		// All messages go over the connection given, not the default one, and messageSent is
		// passed on so the client can raise it per message.
		client.sendAll(connection, messages, messageSent);
	}
}
