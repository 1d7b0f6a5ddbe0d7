/*
 * Adapts a Task to StreamWriterBase. writeContent passes the stream and the index fixed at
 * construction to Task.writeTo, so a given writer always writes with the same index.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TaskIndexedStreamWriter extends StreamWriterBase
{
    final int index;
    final Task task;

    TaskIndexedStreamWriter(Task task0, OutputStream out, int index0)
    {
        super(out);
        task = task0;
        index = index0;
    }

    @Override
    public void writeContent(Stream stream)
    {
        task.writeTo(stream, index);
    }
}
