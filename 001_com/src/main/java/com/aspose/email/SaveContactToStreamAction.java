package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Saves a contact (default vCard options) to a Java output stream (Contact.save(OutputStream)).
 */
class SaveContactToStreamAction extends StreamWriterBase
{
	private final Contact contact;

	SaveContactToStreamAction(Contact source, OutputStream output)
	{
		super(output);
		contact = source;
	}

	@Override
	public void writeContent(Stream stream)
	{
		// All writing goes to the stream passed to writeContent; the constructor's output goes
		// only to the base.
		contact.saveToStream(stream);
	}
}
