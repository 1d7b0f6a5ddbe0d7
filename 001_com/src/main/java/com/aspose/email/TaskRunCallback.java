/*
 * Thread-pool work item queued by TaskQueue.runTask after a task ends; invoke ignores its argument
 * and passes the task to its completion callback.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.WaitCallback;

class TaskRunCallback extends WaitCallback
{
	final DelegateResult[] tasks;
	final TaskQueue queue;

	TaskRunCallback(TaskQueue queue, DelegateResult[] tasks) {
		this.queue = queue;
		this.tasks = tasks;
	}

	@Override
	public void invoke(Object object)
	{
		tasks[0].getCallback().invoke(tasks[0]);
	}
}
