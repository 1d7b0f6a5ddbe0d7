package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Forwards the message held by the stream to the recipients over the default connection.
 */
class WriteAddressesToStreamTask extends OutputStreamAdapter
{
	final SmtpClient client;
	final String sender;
	final MailAddressCollection recipients;

	WriteAddressesToStreamTask(SmtpClient client, OutputStream stream, String sender, MailAddressCollection recipients)
	{
		super(stream);
		this.client = client;
		this.sender = sender;
		this.recipients = recipients;
	}

	@Override
	public void writeTo(Stream stream)
	{
		// Forwards the stream passed here; the constructor's stream goes only to the adapter.
		client.forwardStreamNoConnection(sender, recipients, stream);
	}
}
