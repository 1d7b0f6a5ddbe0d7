/*
 * Holds a VCardContact and an int version: the OutputStream goes to the StreamWriteTask base, and
 * writeTo writes the contact to the supplied Stream in that version.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriteTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactVersionWriteTask extends StreamWriteTask
{
	final int version;
	final VCardContact contact;

	ContactVersionWriteTask(VCardContact contact, OutputStream stream, int version) {
		super(stream);
		this.contact = contact;
		this.version = version;
	}

	@Override
	public void writeTo(Stream stream) {
		contact.writeTo(stream, version);
	}
}
