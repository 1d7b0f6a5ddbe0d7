/*
 * Runs queued DelegateResult tasks, at most _maxConcurrentTasks at a time, with all collections
 * guarded by _lock. enqueue appends a task and calls startNext, which moves the head of _tasks
 * into _runningTasks and _workThreads behind a TaskAsyncResult whose TaskStartCallback runs the
 * task through runTask. runTask clears those entries, queues the completion callback, signals
 * completion and calls startNext again, so waiting tasks start as running ones end. dequeue and
 * cancelAll drop entries under the lock and close handles only after releasing it.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.ThreadPool;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ThreadAbortException;

class TaskQueue implements IDisposable
{
	private final Object _lock = new Object();
	private volatile List<DelegateResult> _tasks = new List<DelegateResult>();
	/**
	 * Maps each started task to its result and each result to the handle made for it; the two
	 * entries are added and removed together.
	 */
	private volatile Dictionary<DelegateResult, TaskAsyncResult> _runningTasks = new Dictionary<DelegateResult, TaskAsyncResult>();
	private volatile Dictionary<TaskAsyncResult, StateHolder2> _workThreads = new Dictionary<TaskAsyncResult, StateHolder2>();
	/**
	 * Not changed in this class; for example, with seven tasks enqueued, five start and two wait
	 * in _tasks until running ones finish.
	 */
	private volatile int _maxConcurrentTasks = 5;
	private volatile boolean _dead;
	private volatile ProtocolSession _owner;

	public TaskQueue(ProtocolSession owner)
	{
		_owner = owner;
	}

	public DelegateResult enqueue(DelegateResult task)
	{
		synchronized (_lock)
		{
			if (_dead)
			{
				throw new AsposeException(ErrorTextDecoder.decode(""));
			}

			if (_tasks.indexOf(task) > -1)
			{
				throw new AsposeException(ErrorTextDecoder.decode(""));
			}

			_tasks.addItem(task);
		}

		// startNext runs outside the lock and starts at most one task per call.
		startNext();

		return task;
	}

	public void dequeue(DelegateResult task)
	{
		TaskAsyncResult result = null;
		StateHolder2 th = null;

		synchronized (_lock)
		{
			_tasks.removeItem(task);

			// terminate running thread if any
			if (_runningTasks.containsKey(task))
			{
				try
				{
					// drop the task
					result = _runningTasks.get_Item(task);

					_runningTasks.removeItemByKey(task);

					// drop the thread
					if (_workThreads.containsKey(result))
					{
						th = _workThreads.get_Item(result);
						_workThreads.removeItemByKey(result);
					}
				}
				catch (Throwable ignored)
				{
				}
			}
		}

		// Closing and running happen after the lock is released, because runTask's cleanup also
		// takes _lock.
		if (result != null && th != null)
		{
			th.close();
			result.run();
		}
	}

	public void cancelAll()
	{
		Dictionary<TaskAsyncResult, StateHolder2> stack = new Dictionary<TaskAsyncResult, StateHolder2>();

		synchronized (_lock)
		{
			for (KeyValuePair<TaskAsyncResult, StateHolder2> th : _workThreads)
			{
				stack.addItem(th.getKey(), th.getValue());
			}

			_runningTasks.clear();
			_workThreads.clear();
			_tasks.clear();
		}

		// Each handle is closed outside the lock, and failures are swallowed so the remaining
		// handles are still closed.
		for (KeyValuePair<TaskAsyncResult, StateHolder2> th : stack)
		{
			try
			{
				// wait until thread is terminated
				th.getValue().close();
				th.getKey().run();
			}
			catch (Throwable ignored)
			{
			}
		}
	}

	public void startNext()
	{
		synchronized (_lock)
		{
			if (_dead)
			{
				throw new AsposeException(ErrorTextDecoder.decode(""));
			}

			if (_tasks.size() == 0)
				return;

			if (_maxConcurrentTasks <= _runningTasks.size())
				return;

			DelegateResult[] tasks = new DelegateResult[1];
			tasks[0] = _tasks.get_Item(0);
			_tasks.removeAt(0);

			StateHolder2 handle = new StateHolder2();

			TaskAsyncResult result = new TaskAsyncResult(new TaskStartCallback(this, tasks), handle.getView(), handle.getView().duplicate(), 2);
			_runningTasks.addItem(tasks[0], result);
			_workThreads.addItem(result, handle);

			result.reset();
		}
	}

	private void runTask(Object tobj)
	{
		DelegateResult[] tasks = new DelegateResult[1];
		tasks[0] = (DelegateResult)tobj;

		try
		{
			// A task without a handler is skipped, but the finally block still cleans up, signals
			// completion and starts the next task.
			if (tasks[0].getCallback2() == null)
				return;

			((TaskHandler)tasks[0].getCallback2()).handle(tasks[0]);
		}
		catch (ThreadAbortException dx)
		{
			// An abort marks the task canceled, other runtime exceptions are stored on it, and
			// throwables that are not RuntimeException pass through after the finally block.
			tasks[0].setCanceled(true);
		}
		catch (RuntimeException ex)
		{
			tasks[0].setError(ex);
		}
		finally
		{
			synchronized (_lock)
			{
				// remove task from running tasks if needed
				TaskAsyncResult result = null;
				// The containsKey checks keep this cleanup harmless for tasks already removed by
				// dequeue or cancelAll.
				if (_runningTasks.containsKey(tasks[0]))
				{
					result = _runningTasks.get_Item(tasks[0]);
					_runningTasks.removeItemByKey(tasks[0]);
				}

				// remove thread from running threads if needed
				if (result != null)
				{
					if (_workThreads.containsKey(result))
					{
						_workThreads.removeItemByKey(result);
					}
				}
			}

			// invoke complete callback
			if (tasks[0].getCallback() != null)
			{
				ThreadPool.queueUserWorkItem(new TaskRunCallback(this, tasks));
			}

			tasks[0].signalCompletion();

			boolean dead;
			synchronized (_lock)
			{
				dead = _dead;
			}

			// dead is checked first because startNext throws once the queue is disposed.
			if (!dead)
				startNext();
		}
	}

	@Override
	public void dispose()
	{
		synchronized (_lock)
		{
			// Setting _dead before cancelAll makes later enqueue and startNext calls throw instead
			// of refilling the cleared collections.
			_dead = true;
		}

		cancelAll();
	}

	// Lets TaskStartCallback run a queued task on its worker thread.
	static void runQueuedTask(TaskQueue queue, Object task)
	{
		queue.runTask(task);
	}
}
