/*
 * Output-stream task that saves a MapiContact with ContactSaveOptions: the constructor keeps the
 * contact and the options, and writeTo forwards both, with the Stream it is given, to
 * saveToStreamWithOptions.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactSaveWithOptionsTask extends OutputStreamTask {
    final ContactSaveOptions options;
    final MapiContact contact;

    ContactSaveWithOptionsTask(MapiContact contact, OutputStream stream, ContactSaveOptions options) {
        super(stream);
        this.contact = contact;
        this.options = options;
    }

    @Override
    public void writeTo(Stream stream) {
        contact.saveToStreamWithOptions(stream, options);
    }
}
