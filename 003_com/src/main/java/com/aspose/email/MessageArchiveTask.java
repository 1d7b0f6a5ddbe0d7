package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageArchiveTask extends com.aspose.email.internal.streams.StreamSaveTask {

    final MapiMessage message;

    MessageArchiveTask(MapiMessage message, OutputStream stream) {
        super(stream);
        this.message = message;
    }

    @Override
    public void save(Stream stream) {
        message.archiveTo(stream);
    }
}
