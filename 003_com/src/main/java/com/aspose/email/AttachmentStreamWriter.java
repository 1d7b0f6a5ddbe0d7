/*
 * Stream writer adapter over an OutputStream whose content is produced by the held attachment's
 * writeTo when the adapter calls writeContent.
 */
package com.aspose.email;
import com.aspose.email.internal.streams.StreamWriterAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class AttachmentStreamWriter extends StreamWriterAdapter
{
    final AttachmentBase attachment;

    AttachmentStreamWriter(AttachmentBase attachment, OutputStream stream)
    {
        super(stream);

        this.attachment = attachment;
    }

    @Override
    public void writeContent(Stream stream)
    {
        attachment.writeTo(stream);
    }
}
