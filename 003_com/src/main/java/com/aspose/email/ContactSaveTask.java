/*
 * Output-stream task for a MapiContact: the OutputStream goes to the base class, and writeTo hands
 * the Stream it receives to the contact's saveToStream.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactSaveTask extends OutputStreamTask {
    final MapiContact contact;

    ContactSaveTask(MapiContact contact, OutputStream stream) {
        super(stream);
        this.contact = contact;
    }

    @Override
    public void writeTo(Stream stream) {
        contact.saveToStream(stream);
    }
}
