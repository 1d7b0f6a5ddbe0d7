/*
 * Output-stream adapter whose writeTo hands the target Stream to the attachment's own writeTo. The
 * attachment therefore decides what bytes are written.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiAttachmentStreamWriter extends com.aspose.email.internal.io.OutputStreamAdapter {
    final MapiAttachment attachment;

    MapiAttachmentStreamWriter(MapiAttachment attachment, OutputStream output) {
        super(output);
        this.attachment = attachment;
    }

    @Override
    public void writeTo(Stream stream) {
        attachment.writeTo(stream);
    }
}
