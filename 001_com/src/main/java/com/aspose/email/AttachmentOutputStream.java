package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Writes an attachment's content to an output stream.
 */
class AttachmentOutputStream extends StreamWriterBase
{
	private final AttachmentBase attachment;

	AttachmentOutputStream(AttachmentBase attachment, OutputStream output)
	{
		super(output);
		this.attachment = attachment;
	}

	@Override
	public void writeContent(Stream stream)
	{
		attachment.writeTo(stream);
	}
}
