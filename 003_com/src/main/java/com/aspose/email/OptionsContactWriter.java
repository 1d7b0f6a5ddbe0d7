package com.aspose.email;

import com.aspose.email.internal.streams.StreamSaveAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class OptionsContactWriter extends StreamSaveAdapter {
    final VCardContact contact;
    final ContactSaveOptions options;

    OptionsContactWriter(VCardContact contact, OutputStream outputStream, ContactSaveOptions options) {
        super(outputStream);
        this.contact = contact;
        this.options = options;
    }

    @Override
    public void saveTo(Stream outputStream) {
        contact.writeTo(outputStream, options);
    }
}
