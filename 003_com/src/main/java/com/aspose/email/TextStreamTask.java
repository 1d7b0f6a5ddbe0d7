/*
 * Bridges an OutputStream to the callback-free overload of Pop3Client.beginSaveUniqueIdDefault.
 * The OutputStream goes to the OutputStreamTask base, and writeTo starts saving the message with
 * unique id text into its Stream.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TextStreamTask extends OutputStreamTask
{

    TextStreamTask(Pop3Client pop, OutputStream stream, IAsyncResult[] results, String s)
    {
        super(stream);
        this.client = pop;
        this.results = results;
        text = s;
    }

    @Override
    public void writeTo(Stream stream)
    {
        // results[0] carries the IAsyncResult back to the caller.
        results[0] = client.beginSaveUniqueIdDefault(text, stream);
    }

    final IAsyncResult results[];
    final String text;
    final Pop3Client client;
}
