/*
 * Bridges an OutputStream to Pop3Client.beginSaveByNumberCore. The OutputStream goes to the
 * OutputStreamTask base, and writeTo starts saving message number index, over the stored
 * connection and with the given callback and state, into the Stream it receives.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class StreamConnectionTask extends OutputStreamTask
{

    StreamConnectionTask(Pop3Client pop, OutputStream stream, IAsyncResult[] results, IConnection connection, int index, AsyncCallback callback, Object state)
    {
        super(stream);
        this.client = pop;
        this.results = results;
        this.connection = connection;
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeTo(Stream stream)
    {
        // results[0] is the caller's only handle on the started operation, and it is set only once
        // writeTo runs.
        results[0] = client.beginSaveByNumberCore(connection, index, stream, callback, state);
    }

    final IAsyncResult results[];
    final IConnection connection;
    final int index;
    final AsyncCallback callback;
    final Object state;
    final Pop3Client client;
}
