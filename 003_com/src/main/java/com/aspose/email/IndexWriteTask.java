/*
 * Saves message number index through Pop3Client.saveMessageByNumberDefault into the Stream that
 * writeTo receives. The OutputStream is handed to the OutputStreamTask base constructor.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class IndexWriteTask extends OutputStreamTask
{

    IndexWriteTask(Pop3Client pop, OutputStream stream, int index)
    {
        super(stream);
        client = pop;
        this.index = index;
    }

    @Override
    public void writeTo(Stream stream)
    {
        client.saveMessageByNumberDefault(index, stream);
    }

    final int index;
    final Pop3Client client;
}
