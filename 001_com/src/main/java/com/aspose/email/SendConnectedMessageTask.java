/*
 * Holds a client, connection and message, and sends that message over that connection when the
 * task is handled.
 */
package com.aspose.email;

class SendConnectedMessageTask extends TaskHandler
{
	final SmtpClient client;
	final IConnection connection;
	final MailMessage message;
	
	SendConnectedMessageTask(SmtpClient client, IConnection connection, MailMessage message)
	{
		this.client = client;
		this.connection = connection;
		this.message = message;
	}
	@Override
	public void handle(DelegateResult result)
	{
		client.send(connection, message);
	}
}
