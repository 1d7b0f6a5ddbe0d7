/*
 * Binds a MapiNote and a fixed index to the stream-writer base; each writeContent call passes the
 * supplied Stream and that index to the note's writeTo.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiNoteWriter extends com.aspose.email.internal.streams.StreamWriterAdapter {
    final int index;
    final MapiNote note;

    MapiNoteWriter(MapiNote note, OutputStream output, int index_) {
        super(output);
        this.note = note;
        index = index_;
    }

    @Override
    public void writeContent(Stream output) {
        note.writeTo(output, index);
    }
}
