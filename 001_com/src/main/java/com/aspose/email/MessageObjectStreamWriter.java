/*
 * Stream writer whose content comes from a message object. The base class is built over the output
 * stream, and writeContent has the message object save the entry at the stored index into the
 * stream it is given.
 */
package com.aspose.email;

import com.aspose.email.internal.io.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageObjectStreamWriter extends StreamWriterBase {
    final MessageObject messageObject;

    final int index;

    MessageObjectStreamWriter(MessageObject messageObject, OutputStream stream, int index) {
        super(stream);
        this.messageObject = messageObject;
        this.index = index;
    }

    @Override
    public void writeContent(Stream stream) {
        messageObject.saveTo(stream, index);
    }
}
