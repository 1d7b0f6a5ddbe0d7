/*
 * Defers saving one message: the constructor keeps the client and message id, and execute passes
 * them with the given Stream to saveMessageInternal.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageSaveStream extends com.aspose.email.internal.streams.OutputStreamAction {
	final String messageId;
	final ExchangeClientBase client;

	MessageSaveStream(ExchangeClientBase client, OutputStream stream, String messageId) {
		super(stream);
		this.client = client;
		this.messageId = messageId;
	}

	@Override
	public void execute(Stream s) {
		client.saveMessageInternal(messageId, s);
	}
}
