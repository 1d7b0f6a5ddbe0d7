/*
 * A stream writer that carries a client and a string. On writeTo, the client saves the message
 * with that unique id into the given stream.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapStringWriter extends StreamWriterBase
{
	ImapStringWriter(ImapClient _Client, OutputStream destStream, String _Value)
	{
		super(destStream);
		client = _Client;
		value = _Value;
	}

	final ImapClient client;

	final String value;

	@Override
	public void writeTo(Stream destStream)
	{
		client.saveMessageByUniqueId(value, destStream);
	}
}
