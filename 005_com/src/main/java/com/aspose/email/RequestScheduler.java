package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.threading.ThreadContext;
import com.aspose.email.internal.threading.ThreadUtils;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ThreadAbortException;

/**
	Functionality that manages asynchronous methods, starts and cancels them.
	
*/
class RequestScheduler implements IDisposable
{
	private final Object syncRoot = new Object();
	private volatile List<AsyncTaskResult> pendingTasks = new List<AsyncTaskResult>();
	private volatile Dictionary<AsyncTaskResult, ThreadContext> runningTasks = new Dictionary<AsyncTaskResult, ThreadContext>();
	private volatile int maxConcurrent = 5;
	private volatile boolean disposed;
	private volatile ImapProtocolBase owner;

	/**
	 Initializes a new instance of the RequestScheduler class.
	 
	 @param owner The owner of the instance.
	*/
	public RequestScheduler(ImapProtocolBase owner)
	{
		this.owner = owner;
	}

	/**
	 Gets the owner of the instance.
	*/
	public ImapProtocolBase getOwner()
	{
		return owner;
	}

	/**
	 Enqueues a task and tries to start it.
	 
	 @param task The task to enqueue.
	 @return The enqueued task.
	*/
	public AsyncTaskResult enqueue(AsyncTaskResult task)
	{
		synchronized (syncRoot)
		{
			if (disposed)
			{
				throw new AsposeException(CustomAttachmentStorage$FormatStrings.get(""));
			}

			if (pendingTasks.indexOf(task) > -1)
			{
				throw new AsposeException(CustomAttachmentStorage$FormatStrings.get(""));
			}

			pendingTasks.addItem(task);
		}

		startNext();
		return task;
	}

	/**
	 Removes enqueued task.
	 
	 @param task The task to remove.
	*/
	public void removeTask(AsyncTaskResult task)
	{
		synchronized (syncRoot)
		{
			pendingTasks.removeItem(task);
			if (runningTasks.containsKey(task))
			{
				try
				{
					runningTasks.get_Item(task).abort();
					runningTasks.get_Item(task).join();
				}
				catch (Throwable ex)
				{
				}
			}
		}
	}

	/**
	 Cancels all tasks.
	*/
	public void cancelAll()
	{
		List<ThreadContext> contexts = new List<ThreadContext>();
		synchronized (syncRoot)
		{
			pendingTasks.clear();
			for (java.lang.Object entry : runningTasks)
			{
				KeyValuePair<AsyncTaskResult, ThreadContext> item = (KeyValuePair<AsyncTaskResult, ThreadContext>)entry;
				contexts.addItem(item.getValue());
			}

			runningTasks.clear();
		}

		// Join might take time, so do it outside the lock
		for (java.lang.Object element : contexts)
		{
			ThreadContext context = (ThreadContext)element;
			try
			{
				context.abort();
				context.join();
			}
			catch (Throwable ex)
			{
			}
		}
	}

	/**
	 Starts the next task.
	*/
	public void startNext()
	{
		synchronized (syncRoot)
		{
			if (disposed)
			{
				throw new AsposeException(CustomAttachmentStorage$FormatStrings.get(""));
			}

			if (pendingTasks.size() == 0 || maxConcurrent <= runningTasks.size())
			{
				return;
			}

			AsyncTaskResult task = pendingTasks.get_Item(0);

			pendingTasks.removeAt(0);
			ThreadContext context = new ThreadContext(new ThreadBody(this));
			context.setBackground(true);
			context.setName(StringHelper.format(CipherStrings.decrypt(new byte[]{}),
					new Object[]{getOwner().getParent().getKind(), TypeCasts.box(Integer.valueOf(getOwner().getParent().getIndex())),
					TypeCasts.box(Integer.valueOf(getOwner().getStatusCodeLimit()))}));
			runningTasks.addItem(task, context);
			context.start(task);
		}
	}

	/**
	 Executes the task.
	 
	 @param parameter The task.
	*/
	private void runTask(java.lang.Object parameter)
	{
		final AsyncTaskResult[] task = new AsyncTaskResult[] { (AsyncTaskResult)parameter };
		try
		{
			if (task[0].getRunner() == null)
			{
				return;
			}
			((TaskRunner)task[0].getRunner()).run(task[0]);
		}
		catch (ThreadAbortException ex)
		{
			task[0].setCancelled(true);
		}
		catch (RuntimeException ex)
		{
			task[0].setError(ex);
		}
		finally
		{
			synchronized (this.syncRoot)
			{
				if (runningTasks.containsKey(task[0]))
				{
					runningTasks.removeItemByKey(task[0]);
				}
			}

			if (task[0].getCallback() != null)
			{
				ThreadUtils.invoke(new CompletionCallback(this, task));
			}

			task[0].complete();
			boolean discon;
			synchronized (this.syncRoot)
			{
				discon = this.disposed;
			}

			if (!discon)
			{
				startNext();
			}
		}
	}

	/**
	 Disposes resources used by the instance.
	*/
	@Override
	public void dispose()
	{
		synchronized (syncRoot)
		{
			disposed = true;
		}

		cancelAll();
	}

	// Gives the thread body access to the private task runner.
	static void access$3700(RequestScheduler requestScheduler, java.lang.Object parameter)
		{
			requestScheduler.runTask(parameter);
		}

}
