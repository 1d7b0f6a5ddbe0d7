package com.aspose.email;

/**
 * Forwards a message to one recipient over the given connection (run by the session task queue).
 */
class ForwardConnectionTask extends TaskHandler
{
	final SmtpClient client;
	final IConnection connection;
	final String sender;
	final String recipient;
	final MailMessage message;

	ForwardConnectionTask(SmtpClient client, IConnection connection, String sender, String recipient, MailMessage message)
	{
		this.client = client;
		this.connection = connection;
		this.sender = sender;
		this.recipient = recipient;
		this.message = message;
	}

	@Override
	public void handle(DelegateResult result)
	{
		client.forward(connection, sender, recipient, message);
	}
}
