/*
 * Stores a client, connection and four message strings, then sends a message built from them over
 * that connection when handled.
 */
package com.aspose.email;

class SendNewMessageTask2 extends TaskHandler
{
	final SmtpClient client;
	final IConnection connection;
	final String from;
	final String to;
	final String subject;
	final String body;
	
	SendNewMessageTask2(SmtpClient client, IConnection connection, String from, String to, String subject, String body)
	{
		this.client = client;
		this.connection = connection;
		this.from = from;
		this.to = to;
		this.subject = subject;
		this.body = body;
	}
	@Override
	public void handle(DelegateResult result)
	{
		// Built at handle time, so each call sends a fresh MailMessage.
		client.send(connection, new MailMessage(from, to, subject, body));
	}
}
