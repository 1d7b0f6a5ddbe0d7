/*
 * Bridges an OutputStream to the callback-free Pop3Client.beginSaveByUniqueId overload. The
 * OutputStream goes to the OutputStreamTask base, and writeTo starts saving the message with
 * unique id text over the stored connection into its Stream.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class StringStreamTask extends OutputStreamTask
{

    StringStreamTask(Pop3Client pop, OutputStream stream, IAsyncResult[] results, IConnection connection, String s)
    {
        super(stream);
        this.client = pop;
        this.results = results;
        this.connection = connection;
        text = s;
    }

    @Override
    public void writeTo(Stream stream)
    {
        // results[0] returns the IAsyncResult to the caller.
        results[0] = client.beginSaveByUniqueId(connection, text, stream);
    }

    final IAsyncResult results[];
    final IConnection connection;
    final String text;
    final Pop3Client client;
}
