package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Saves a contact with the given save options to a Java output stream (Contact.save(OutputStream, ContactSaveOptions)).
 */
class SaveContactWithOptionsAction extends StreamWriterBase
{
	private final Contact contact;
	private final ContactSaveOptions options;

	SaveContactWithOptionsAction(Contact source, OutputStream output, ContactSaveOptions saveOptions)
	{
		super(output);
		contact = source;
		options = saveOptions;
	}

	@Override
	public void writeContent(Stream stream)
	{
		// options are stored as given, null included, and passed unchanged to writeTo; this class
		// does not check them.
		contact.writeTo(stream, options);
	}
}
