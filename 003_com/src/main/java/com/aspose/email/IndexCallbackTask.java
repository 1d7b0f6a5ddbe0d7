/*
 * Bridges an OutputStream to Pop3Client.beginSaveNumberDefault with a callback but no state
 * object. The OutputStream goes to the OutputStreamTask base, and writeTo starts saving message
 * number index into the Stream it receives.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class IndexCallbackTask extends OutputStreamTask
{

    IndexCallbackTask(Pop3Client pop, OutputStream stream, IAsyncResult[] results, int index, AsyncCallback callback)
    {
        super(stream);
        this.client = pop;
        this.results = results;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void writeTo(Stream stream)
    {
        // The returned IAsyncResult goes back to the caller through results[0].
        results[0] = client.beginSaveNumberDefault(index, stream, callback);
    }

    final IAsyncResult results[];
    final int index;
    final AsyncCallback callback;
    final Pop3Client client;
}
