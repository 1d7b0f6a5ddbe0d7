/*
 * Start delegate that TaskQueue.startNext hands to a TaskAsyncResult; handle ignores its argument
 * and runs the held task via runQueuedTask.
 */
package com.aspose.email;

class TaskStartCallback extends ValueDelegate<Object>
{
	final DelegateResult[] tasks;
	final TaskQueue queue;

	TaskStartCallback(TaskQueue queue, DelegateResult[] tasks) {
		this.queue = queue;
		this.tasks = tasks;
	}

	@Override
	public void handle(Object obj)
	{
		TaskQueue.runQueuedTask(queue, tasks[0]);
	}
}
