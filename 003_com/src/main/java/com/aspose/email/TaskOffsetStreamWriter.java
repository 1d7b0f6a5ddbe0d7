package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TaskOffsetStreamWriter extends OutputStreamAdapter 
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
	public void write(Stream stream)
	{
		task.writeTo(stream, offset);
	}
}
