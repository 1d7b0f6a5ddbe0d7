/*
 * Adapts Pop3Client.saveMessageByUniqueIdOnConnection to the OutputStreamTask form. The
 * OutputStream goes to the base constructor, and writeTo saves the message whose unique id is
 * text, over the stored connection, into the Stream it receives.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionStreamTask extends OutputStreamTask
{

    ConnectionStreamTask(Pop3Client pop, OutputStream stream, IConnection connection, String s)
    {
        super(stream);
        this.client = pop;
        this.connection = connection;
        text = s;
    }

    @Override
    public void writeTo(Stream stream)
    {
        client.saveMessageByUniqueIdOnConnection(connection, text, stream);
    }

    final IConnection connection;
    final String text;
    final Pop3Client client;
}
