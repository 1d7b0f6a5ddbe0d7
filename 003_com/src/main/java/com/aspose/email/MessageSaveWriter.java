package com.aspose.email;

import com.aspose.email.internal.output.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageSaveWriter extends OutputStreamAdapter
{
	final String messageId;
	final ExchangeClientBase client;

	MessageSaveWriter(ExchangeClientBase client, OutputStream stream, String messageId)
	{
		super(stream);
		this.client = client;
		this.messageId = messageId;
	}

	@Override
	public void write(Stream stream)
	{
		this.client.saveMessageInternal(this.messageId, stream);
	}
}
