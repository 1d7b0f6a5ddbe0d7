/*
 * Adapts a VCardContact to an OutputStreamTask: the task is built over a java.io OutputStream, and
 * writeTo hands the task's Stream straight to the contact's own writeTo.
 */
package com.aspose.email;
import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ContactWriter extends OutputStreamTask {
    final VCardContact contact;

    ContactWriter(VCardContact contact, OutputStream outputStream) {
        super(outputStream);
        this.contact = contact;
    }

    @Override
    public void writeTo(Stream outputStream) {
        contact.writeTo(outputStream);
    }
}
