/*
 * Bridges an OutputStream to Pop3Client.beginSaveUniqueIdDefault. The OutputStream goes to the
 * OutputStreamTask base, and writeTo starts saving the message with unique id text into the Stream
 * it receives, passing callback and state.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TextCallbackStateTask extends OutputStreamTask
{

    TextCallbackStateTask(Pop3Client pop, OutputStream stream, IAsyncResult[] results, String s, AsyncCallback callback, Object state)
    {
        super(stream);
        this.client = pop;
        this.results = results;
        text = s;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeTo(Stream stream)
    {
        // The IAsyncResult is stored in results[0], which the caller reads after writeTo has run.
        results[0] = client.beginSaveUniqueIdDefault(text, stream, callback, state);
    }

    final IAsyncResult results[];
    final String text;
    final AsyncCallback callback;
    final Object state;
    final Pop3Client client;
}
