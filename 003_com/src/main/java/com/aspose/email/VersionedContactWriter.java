/*
 * Adapts a VCardContact to an OutputStreamTask. The int version fixed at construction is passed,
 * together with the task's Stream, to the contact's writeTo on each writeTo call.
 */
package com.aspose.email;
import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class VersionedContactWriter extends OutputStreamTask {
    final VCardContact contact;
    final int version;

    VersionedContactWriter(VCardContact contact, OutputStream outputStream, int version) {
        super(outputStream);
        this.contact = contact;
        this.version = version;
    }

    @Override
    public void writeTo(Stream outputStream) {
        contact.writeTo(outputStream, version);
    }
}
