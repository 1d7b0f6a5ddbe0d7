/*
 * Output-stream task for a MapiJournal: the OutputStream goes to the base class, and writeTo
 * passes the Stream it receives to the journal's writeToStream.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class JournalSaveTask extends OutputStreamTask {
    final MapiJournal journal;

    JournalSaveTask(MapiJournal journal, OutputStream stream) {
        super(stream);
        this.journal = journal;
    }

    @Override
    public void writeTo(Stream stream) {
        journal.writeToStream(stream);
    }
}
