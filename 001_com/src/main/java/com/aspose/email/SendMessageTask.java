/*
 * Holds a client and one message; handling the task sends that message without naming a
 * connection.
 */
package com.aspose.email;

class SendMessageTask extends TaskHandler
{
	final SmtpClient client;
	final MailMessage message;
	
	SendMessageTask(SmtpClient client, MailMessage message)
	{
		this.client = client;
		this.message = message;
	}
	@Override
	public void handle(DelegateResult result)
	{
		client.send(message);
	}
}
