/*
 * A stream writer bound to a client and a message UID. On writeTo, the client saves that message
 * into the stream passed in.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapFetchWriter extends StreamWriterBase
{
	ImapFetchWriter(ImapClient _Client, OutputStream destStream, int _Uid)
	{
		super(destStream);
		client = _Client;
		uid = _Uid;
	}

	final ImapClient client;

	final int uid;

	@Override
	public void writeTo(Stream destStream)
	{
		client.saveMessageDefaultSync(uid, destStream);
	}
}
