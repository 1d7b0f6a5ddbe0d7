/*
 * Adapts a Task to StreamWriterBase: writeContent passes the given stream to the task's
 * single-argument writeTo.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TaskStreamWriter extends StreamWriterBase
{
    final Task task;

    TaskStreamWriter(Task task0, OutputStream out)
    {
        super(out);
        task = task0;
    }

    @Override
    public void writeContent(Stream stream)
    {
        task.writeTo(stream);
    }
}
