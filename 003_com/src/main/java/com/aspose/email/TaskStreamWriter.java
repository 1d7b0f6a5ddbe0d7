/*
 * Adapts an OutputStream so that write passes the supplied stream to the stored Task's writeTo,
 * leaving what gets written entirely to the task.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TaskStreamWriter extends OutputStreamAdapter 
{
    final Task task;

	TaskStreamWriter(Task task, OutputStream stream)
	{
		super(stream);
		this.task = task;
	}

	@Override
	public void write(Stream stream)
	{
		task.writeTo(stream);
	}
}
