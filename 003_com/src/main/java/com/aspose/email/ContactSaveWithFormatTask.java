/*
 * Output-stream task that saves a MapiContact in a chosen format: the constructor stores the
 * saveFormat integer as index, and writeTo passes it with the stream to saveToStreamByFormat.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactSaveWithFormatTask extends OutputStreamTask {
    final int index;
    final MapiContact contact;

    ContactSaveWithFormatTask(MapiContact contact, OutputStream stream, int saveFormat) {
        super(stream);
        this.contact = contact;
        index = saveFormat;
    }

    @Override
    public void writeTo(Stream stream) {
        contact.saveToStreamByFormat(stream, index);
    }
}
