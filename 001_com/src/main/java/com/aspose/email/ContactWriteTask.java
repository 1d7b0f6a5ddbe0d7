/*
 * Wraps a VCardContact for StreamWriteTask: the OutputStream goes to the base, and writeTo writes
 * the contact to the supplied Stream with no extra settings.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriteTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactWriteTask extends StreamWriteTask
{
	final VCardContact contact;

	ContactWriteTask(VCardContact contact, OutputStream stream) {
		super(stream);
		this.contact = contact;
	}

	@Override
	public void writeTo(Stream stream) {
		contact.writeTo(stream);
	}
}
