package com.aspose.email;

/**
 * Forwards a message to the recipients over the given connection (run by the session task queue).
 */
class ForwardToRecipientsTask extends TaskHandler
{
	final SmtpClient client;
	final IConnection connection;
	final String sender;
	final MailAddressCollection recipients;
	final MailMessage message;

	ForwardToRecipientsTask(SmtpClient client, IConnection connection, String sender, MailAddressCollection recipients, MailMessage message)
	{
		this.client = client;
		this.connection = connection;
		this.sender = sender;
		this.recipients = recipients;
		this.message = message;
	}

	@Override
	public void handle(DelegateResult result)
	{
		client.forward(connection, sender, recipients, message);
	}
}
