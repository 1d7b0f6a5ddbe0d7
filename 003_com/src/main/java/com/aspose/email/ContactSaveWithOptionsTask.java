package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactSaveWithOptionsTask extends com.aspose.email.internal.streams.StreamSaveTask {
    final ContactSaveOptions options;
    final MapiContact contact;

    ContactSaveWithOptionsTask(MapiContact contact, OutputStream stream, ContactSaveOptions options) {
        super(stream);
        this.contact = contact;
        this.options = options;
    }

    @Override
    public void save(Stream stream) {
        contact.saveWithOptions(stream, options);
    }
}
