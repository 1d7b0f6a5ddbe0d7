/*
 * Adapts a VCardContact to an OutputStreamTask while also holding a ContactSaveOptions. Each
 * writeTo call passes both the task's Stream and those options to the contact's writeTo.
 */
package com.aspose.email;
import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class OptionsContactWriter extends OutputStreamTask {
    final VCardContact contact;
    final ContactSaveOptions options;

    OptionsContactWriter(VCardContact contact, OutputStream outputStream, ContactSaveOptions options) {
        super(outputStream);
        this.contact = contact;
        this.options = options;
    }

    @Override
    public void writeTo(Stream outputStream) {
        contact.writeTo(outputStream, options);
    }
}
