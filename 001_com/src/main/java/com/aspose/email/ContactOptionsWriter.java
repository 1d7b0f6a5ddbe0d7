/*
 * Pairs a MapiContact and its ContactSaveOptions with an output stream for StreamWriterBase;
 * writeContent saves the contact to the given stream, applying the options stored at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactOptionsWriter extends StreamWriterBase
{
	final ContactSaveOptions options;
	final MapiContact contact;
	
	ContactOptionsWriter(MapiContact source, OutputStream output, ContactSaveOptions saveOptions)
	{
		super(output);
		contact = source;
		options = saveOptions;
	}
	
	@Override
	public void writeContent(Stream stream)
	{
		contact.saveToStreamWithOptions(stream, options);
	}
}
