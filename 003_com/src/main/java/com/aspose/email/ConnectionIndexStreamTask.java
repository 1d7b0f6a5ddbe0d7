/*
 * Adapts Pop3Client.saveMessageByNumberOnConnection to the OutputStreamTask form. The OutputStream
 * goes to the base constructor, and writeTo saves message number index over the stored connection
 * into the Stream it receives.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionIndexStreamTask extends OutputStreamTask
{

    ConnectionIndexStreamTask(Pop3Client pop, OutputStream stream, IConnection connection, int index)
    {
        super(stream);
        this.client = pop;
        this.connection = connection;
        this.index = index;
    }

    @Override
    public void writeTo(Stream stream)
    {
        client.saveMessageByNumberOnConnection(connection, index, stream);
    }

    final IConnection connection;
    final int index;
    final Pop3Client client;
}
