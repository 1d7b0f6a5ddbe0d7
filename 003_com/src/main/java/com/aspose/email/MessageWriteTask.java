/*
 * Output-stream task for a MapiMessage: the OutputStream goes to the base class, and writeTo
 * passes the Stream it receives to the message's writeMsgStream.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageWriteTask extends OutputStreamTask {

    final MapiMessage message;

    MessageWriteTask(MapiMessage message, OutputStream stream) {
        super(stream);
        this.message = message;
    }

    @Override
    public void writeTo(Stream stream) {
        message.writeMsgStream(stream);
    }
}
