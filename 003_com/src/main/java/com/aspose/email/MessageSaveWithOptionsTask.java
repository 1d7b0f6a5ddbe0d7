package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageSaveWithOptionsTask extends com.aspose.email.internal.streams.StreamSaveTask {
    final SaveOptions options;
    final MapiMessage message;

    MessageSaveWithOptionsTask(MapiMessage message, OutputStream stream, SaveOptions options) {
        super(stream);
        this.message = message;
        this.options = options;
    }

    @Override
    public void save(Stream stream) {
        message.saveWithOptions(stream, options);
    }
}
