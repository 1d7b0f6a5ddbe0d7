package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactSaveTask extends com.aspose.email.internal.streams.StreamSaveTask {
    final MapiContact contact;

    ContactSaveTask(MapiContact contact, OutputStream stream) {
        super(stream);
        this.contact = contact;
    }

    @Override
    public void save(Stream stream) {
        contact.saveDefault(stream);
    }
}
