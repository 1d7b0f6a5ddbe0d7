/*
 * Pairs a MapiMessage and its SaveOptions with an output stream for StreamWriterBase; writeContent
 * saves the message to the given stream using the options stored at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageOptionsWriter extends StreamWriterBase
{
	final SaveOptions options;
	final MapiMessage message;
	
	MessageOptionsWriter(MapiMessage source, OutputStream output, SaveOptions saveOptions)
	{
		super(output);
		message = source;
		options = saveOptions;
	}
	
	@Override
	public void writeContent(Stream stream)
	{
		message.saveToStream(stream, options);
	}
}
