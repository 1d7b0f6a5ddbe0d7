/*
 * Binds a MapiMessage to the stream-writer base built over a Java OutputStream; writeContent
 * serializes by handing the supplied Stream to the message's writeTemplateStream.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiMessageWriter extends com.aspose.email.internal.streams.StreamWriterAdapter {
    final MapiMessage message;

    MapiMessageWriter(MapiMessage message_, OutputStream output) {
        super(output);
        message = message_;
    }

    @Override
    public void writeContent(Stream output) {
        message.writeTemplateStream(output);
    }
}
