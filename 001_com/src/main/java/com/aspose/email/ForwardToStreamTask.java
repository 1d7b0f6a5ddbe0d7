package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Forwards the message held by the stream to the recipients over the given connection.
 */
class ForwardToStreamTask extends OutputStreamAdapter
{
	final SmtpClient client;
	final IConnection connection;
	final String sender;
	final MailAddressCollection recipients;

	ForwardToStreamTask(SmtpClient client, OutputStream stream, IConnection connection, String sender, MailAddressCollection recipients)
	{
		super(stream);
		this.client = client;
		this.connection = connection;
		this.sender = sender;
		this.recipients = recipients;
	}

	@Override
	public void writeTo(Stream stream)
	{
		client.forwardStream(connection, sender, recipients, stream);
	}
}
