/*
 * Pairs a MapiContact with an output stream for StreamWriterBase; writeContent saves the contact
 * to whatever stream it is handed.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactStreamWriter extends StreamWriterBase
{
	final MapiContact contact;
	
	ContactStreamWriter(MapiContact source, OutputStream output)
	{
		super(output);
		contact = source;
	}
	
	@Override
	public void writeContent(Stream stream)
	{
		contact.saveToStream(stream);
	}
}
