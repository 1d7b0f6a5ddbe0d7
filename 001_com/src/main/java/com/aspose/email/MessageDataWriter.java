/*
 * Pairs a MapiMessage with an output stream for StreamWriterBase; writeContent writes the message
 * through writeMsgStream to the stream it is given.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageDataWriter extends StreamWriterBase
{
	final MapiMessage message;
	
	MessageDataWriter(MapiMessage source, OutputStream output)
	{
		super(output);
		message = source;
	}
	
	@Override
	public void writeContent(Stream stream)
	{
		message.writeMsgStream(stream);
	}
}
