/*
 * Defers writing a VCardContact with a ContactSaveOptions: the OutputStream goes to the
 * StreamWriteTask base, and writeTo passes the supplied Stream and the stored options to the
 * contact.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriteTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactOptionsWriteTask extends StreamWriteTask
{
	final ContactSaveOptions options;
	final VCardContact contact;

	ContactOptionsWriteTask(VCardContact contact, OutputStream stream, ContactSaveOptions options) {
		super(stream);
		this.contact = contact;
		this.options = options;
	}

	@Override
	public void writeTo(Stream stream) {
		contact.writeTo(stream, options);
	}
}
