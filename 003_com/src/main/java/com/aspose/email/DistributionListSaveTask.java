/*
 * Output-stream task for a MapiDistributionList: the OutputStream goes to the base class, and
 * writeTo passes the Stream it receives to the list's writeTo.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class DistributionListSaveTask extends OutputStreamTask {
    final MapiDistributionList list;

    DistributionListSaveTask(MapiDistributionList list, OutputStream stream) {
        super(stream);
        this.list = list;
    }

    @Override
    public void writeTo(Stream stream) {
        list.writeTo(stream);
    }
}
