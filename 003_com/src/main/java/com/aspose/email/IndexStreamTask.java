/*
 * Bridges an OutputStream to the callback-free overload of Pop3Client.beginSaveNumberDefault. The
 * OutputStream goes to the OutputStreamTask base, and writeTo starts saving message number index
 * into its Stream.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class IndexStreamTask extends OutputStreamTask
{

    IndexStreamTask(Pop3Client pop, OutputStream stream, IAsyncResult[] results, int index)
    {
        super(stream);
        this.client = pop;
        this.results = results;
        this.index = index;
    }

    @Override
    public void writeTo(Stream stream)
    {
        // results[0] carries the IAsyncResult back to the caller.
        results[0] = client.beginSaveNumberDefault(index, stream);
    }

    final IAsyncResult results[];
    final int index;
    final Pop3Client client;
}
