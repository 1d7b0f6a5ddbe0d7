/*
 * Output-stream task that saves a MapiMessage with SaveOptions: the constructor keeps both, and
 * writeTo forwards them, with the Stream it receives, to the message's saveToStream.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageSaveWithOptionsTask extends OutputStreamTask {
    final SaveOptions options;
    final MapiMessage message;

    MessageSaveWithOptionsTask(MapiMessage message, OutputStream stream, SaveOptions options) {
        super(stream);
        this.message = message;
        this.options = options;
    }

    @Override
    public void writeTo(Stream stream) {
        message.saveToStream(stream, options);
    }
}
