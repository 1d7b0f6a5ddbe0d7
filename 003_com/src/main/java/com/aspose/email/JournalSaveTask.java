package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class JournalSaveTask extends com.aspose.email.internal.streams.StreamSaveTask {
    final MapiJournal journal;

    JournalSaveTask(MapiJournal journal, OutputStream stream) {
        super(stream);
        this.journal = journal;
    }

    @Override
    public void save(Stream stream) {
        journal.writeTo(stream);
    }
}
