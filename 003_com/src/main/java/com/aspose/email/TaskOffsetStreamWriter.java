/*
 * Wraps an OutputStream as an output task; writeTo hands the stream it receives to the stored Task
 * together with the offset fixed at construction.
 */
package com.aspose.email;
import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TaskOffsetStreamWriter extends OutputStreamTask 
{
    final int offset;
    final Task task;

	TaskOffsetStreamWriter(Task task, OutputStream stream, int offset)
	{
		super(stream);
		this.task = task;
		this.offset = offset;
	}

	@Override
	public void writeTo(Stream stream)
	{
		task.writeTo(stream, offset);
	}
}
