package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class DistributionListSaveTask extends com.aspose.email.internal.streams.StreamSaveTask {
    final MapiDistributionList list;

    DistributionListSaveTask(MapiDistributionList list, OutputStream stream) {
        super(stream);
        this.list = list;
    }

    @Override
    public void save(Stream stream) {
        list.saveDefault(stream);
    }
}
