package com.aspose.email;

/**
 * Sends a new message made of the given fields over the default connection (run by the session task queue).
 */
class SendNewMessageTask extends TaskHandler
{
	final SmtpClient client;
	final String from;
	final String to;
	final String subject;
	final String body;

	SendNewMessageTask(SmtpClient client, String from, String to, String subject, String body)
	{
		this.client = client;
		this.from = from;
		this.to = to;
		this.subject = subject;
		this.body = body;
	}

	@Override
	public void handle(DelegateResult result)
	{
		// The message is built only when the task runs, from the four fields captured at
		// construction.
		client.send(new MailMessage(from, to, subject, body));
	}
}
