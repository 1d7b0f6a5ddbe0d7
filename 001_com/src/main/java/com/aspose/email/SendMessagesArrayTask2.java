/*
 * Holds a client, connection and message array; handling the task passes the whole array to one
 * send call on that connection.
 */
package com.aspose.email;

class SendMessagesArrayTask2 extends TaskHandler
{
	final SmtpClient client;
	final IConnection connection;
	final MailMessage[] messages;
	
	SendMessagesArrayTask2(SmtpClient client, IConnection connection, MailMessage[] messages)
	{
		this.client = client;
		this.connection = connection;
		this.messages = messages;
	}
	@Override
	public void handle(DelegateResult result)
	{
		client.send(connection, messages);
	}
}
