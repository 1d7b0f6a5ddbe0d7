package com.aspose.email;

import com.aspose.email.internal.streams.StreamSaveAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactWriter extends StreamSaveAdapter {
    final VCardContact contact;

    ContactWriter(VCardContact contact, OutputStream outputStream) {
        super(outputStream);
        this.contact = contact;
    }

    @Override
    public void saveTo(Stream outputStream) {
        contact.writeDefault(outputStream);
    }
}
