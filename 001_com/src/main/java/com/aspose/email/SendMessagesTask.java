package com.aspose.email;

/**
 * Sends the messages over the default connection (run by the session task queue).
 */
class SendMessagesTask extends TaskHandler
{
	final SmtpClient client;
	final Iterable<MailMessage> messages;

	SendMessagesTask(SmtpClient client, Iterable<MailMessage> messages)
	{
		this.client = client;
		this.messages = messages;
	}

	@Override
	public void handle(DelegateResult result)
	{
		// The result is left untouched; a failure thrown by send propagates out of handle.
		client.send(messages);
	}
}
