/*
 * An OutputStreamTask that saves a single message. It captures the client and the message id, and
 * writeTo asks the client's saveMessageInternal to write that message into the Stream it is given.
 */
package com.aspose.email;
import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageSaveWriter extends OutputStreamTask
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
	public void writeTo(Stream stream)
	{
		this.client.saveMessageInternal(this.messageId, stream);
	}
}
