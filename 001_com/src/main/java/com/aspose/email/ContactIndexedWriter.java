/*
 * Pairs a MapiContact and a format id with an output stream for StreamWriterBase; writeContent
 * saves the contact to the stream it is given, in the stored format.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactIndexedWriter extends StreamWriterBase
{
	final int formatId;
	final MapiContact contact;
	
	ContactIndexedWriter(MapiContact source, OutputStream output, int format)
	{
		super(output);
		contact = source;
		formatId = format;
	}
	
	@Override
	public void writeContent(Stream stream)
	{
		contact.saveToStreamByFormat(stream, formatId);
	}
}
