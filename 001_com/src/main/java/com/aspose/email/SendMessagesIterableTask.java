/*
 * Holds a client, connection and raw Iterable of messages; handling the task hands the Iterable
 * whole to one send call on that connection.
 */
package com.aspose.email;

class SendMessagesIterableTask extends TaskHandler
{
	final SmtpClient client;
	final IConnection connection;
	final Iterable messages;
	
	SendMessagesIterableTask(SmtpClient client, IConnection connection, Iterable messages)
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
