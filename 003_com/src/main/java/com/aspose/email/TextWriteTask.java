/*
 * Saves the message with unique id text through Pop3Client.saveMessageByUniqueIdDefault into the
 * Stream that writeTo receives. The OutputStream is handed to the OutputStreamTask base
 * constructor.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TextWriteTask extends OutputStreamTask
{

    TextWriteTask(Pop3Client pop, OutputStream stream, String s)
    {
        super(stream);
        client = pop;
        text = s;
    }

    @Override
    public void writeTo(Stream stream)
    {
        client.saveMessageByUniqueIdDefault(text, stream);
    }

    final String text;
    final Pop3Client client;
}
