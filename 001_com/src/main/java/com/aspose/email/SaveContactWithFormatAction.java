package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Saves a contact in the given format to a Java output stream (Contact.save(OutputStream, int)).
 */
class SaveContactWithFormatAction extends StreamWriterBase
{
	private final Contact contact;
	private final int format;

	SaveContactWithFormatAction(Contact source, OutputStream output, int saveFormat)
	{
		super(output);
		contact = source;
		format = saveFormat;
	}

	@Override
	public void writeContent(Stream stream)
	{
		// format is stored as given and not validated here; saveToStreamWithFormat receives it
		// unchanged.
		contact.saveToStreamWithFormat(stream, format);
	}
}
