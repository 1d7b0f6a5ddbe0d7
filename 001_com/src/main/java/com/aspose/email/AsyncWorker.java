package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.threading.MonitorFlag;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.threading.Monitor;

/** 
 <p>Controls asynchronous background activity.</p>
*/
abstract class AsyncWorker implements IDisposable
{
	protected volatile boolean disposed = false;

	protected final Object sendLock = new Object();
	protected volatile List<AsyncOperationBase> sendQueue = new List<AsyncOperationBase>();

	protected volatile List<AsyncOperationBase> receiveQueue = new List<AsyncOperationBase>();
	protected final Object receiveLock = new Object();

	private volatile TaskAsyncResult sendWorker;
	private volatile StateHolder2 sendCancel;
	private final Object sendWorkerLock = new Object();

	private volatile TaskAsyncResult receiveWorker;
	private volatile StateHolder2 receiveCancel;
	private final Object receiveWorkerLock = new Object();
	private volatile ProtocolSession client;

	private final Object timerLock = new Object();
	private final BackgroundTaskRunner primaryTimer;
	private final BackgroundTaskRunner secondaryTimer;

	private volatile boolean paused = false;
	private final Object pausedLock = new Object();

	protected final MonitorFlag receiveSignal = new MonitorFlag(false);
	protected final MonitorFlag sendSignal = new MonitorFlag(false);

	/** 
	Gets the reference to the client instance.
	*/
	protected ProtocolSession getClient()
	{
		return this.client;
	}

	/** 
	 Acquires the worker timer lock.
	*/
	public void lockTimers()
	{
		Monitor.enter(this.timerLock);
	}

	/** 
	 Releases the worker timer lock.
	*/
	public void unlockTimers()
	{
		Monitor.exit(this.timerLock);
	}

	/** 
	Executes the specified task while the timer lock is held.
	* 
	* @param task The task that should be executed safely.
	*/
	public void runUnderTimerLock(final Pop3Task task)
	{
		synchronized (this.timerLock)
		{
			task.execute();
		}
	}

	public AsyncWorker(ProtocolSession client)
	{
		this.client = client;

		this.primaryTimer = new BackgroundTaskRunner(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] {this.getClient().getOwner().getHost(), TypeCasts.box(Integer.valueOf(this.getClient().getOwner().getPort())), TypeCasts.box(Integer.valueOf(this.getClient().getSessionId()))}));
		this.secondaryTimer = new BackgroundTaskRunner(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] {this.getClient().getOwner().getHost(), TypeCasts.box(Integer.valueOf(this.getClient().getOwner().getPort())), TypeCasts.box(Integer.valueOf(this.getClient().getSessionId()))}));

		this.primaryTimer.addHandler(new PrimaryTimerHandler(this));
		this.secondaryTimer.addHandler(new SecondaryTimerHandler(this));
	}

	/** 
	Adds an asynchronous operation to the receive queue.
	* 
	* @param request The asynchronous request to enqueue.
	*/
	protected void enqueueReceive(AsyncOperationBase request)
	{
		if (request == null)
			return;

		synchronized (this.receiveLock)
		{
			this.receiveQueue.addItem(request);
		}

		this.startReceiveWorker();
	}

	/** 
	Removes the next asynchronous operation from the receive queue.
	* 
	* @return The dequeued request, or null if the queue is empty.
	*/
	protected AsyncOperationBase dequeueReceive()
	{
		synchronized (this.receiveLock)
		{
			if (this.receiveQueue.size() > 0)
			{
				AsyncOperationBase request = this.receiveQueue.get_Item(0);
				this.receiveQueue.removeAt(0);
				return request;
			}

			return null;
		}
	}

	/** 
	Removes the next asynchronous operation from the send queue.
	* 
	* @return The dequeued request, or null if the queue is empty.
	*/
	protected AsyncOperationBase dequeueSend()
	{
		synchronized (this.sendLock)
		{
			if (this.sendQueue.size() > 0)
			{
				AsyncOperationBase request = this.sendQueue.get_Item(0);
				this.sendQueue.removeAt(0);
				return request;
			}

			return null;
		}
	}

	/** 
	Appends a request to the worker send queue.
	* 
	* @param request The asynchronous request to enqueue.
	*/
	public void enqueueSend(AsyncOperationBase request)
	{
		if (this.disposed)
		{
			throw new AsposeException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}

		if (request == null)
		{
			throw new AsposeException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}

		if (this.client.isClosed())
		{
			throw new AsposeException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}

		synchronized (this.sendLock)
		{
			this.sendQueue.addItem(request);
		}

		this.startSendWorker();
	}

	/** 
	Removes a pending asynchronous request from the worker queues.
	* 
	* @param request The asynchronous request to cancel.
	* @return True if the request was removed, otherwise false.
	*/
	public boolean cancelRequest(AsyncOperationBase request)
	{
		return this.removeRequest(request, (RuntimeException)null);
	}

	/** 
	Cancels a pending asynchronous request and assigns an exception to it.
	* 
	* @param request The asynchronous request to cancel.
	* @param error The failure exception that caused the request to stop, or null for cancellation.
	* @return True if the request was removed, otherwise false.
	*/
	public boolean removeRequest(AsyncOperationBase request, RuntimeException error)
	{
		if (request == null)
		{
			return false;
		}

		synchronized (sendLock)
		{
			int index = this.sendQueue.indexOf(request);
			if (index != -1)
			{
				this.sendQueue.removeAt(index);
			}
		}

		synchronized (this.receiveLock)
		{
			int index = this.receiveQueue.indexOf(request);
			if (index != -1)
			{
				this.receiveQueue.removeAt(index);
			}
		}

		if (error != null)
		{
			request.fail(error);
		}
		else
		{
			request.setCanceled(true);
		}

		request.setFinished(true);

		request.signalCompletion();
		return true;
	}

	/** 
	Cancels all pending asynchronous requests.
	*/
	protected void failAllRequests()
	{
		this.failPendingRequests((RuntimeException)null);
	}

	/** 
	Cancels all pending asynchronous requests and assigns a failure exception when provided.
	* 
	* @param error The exception used to fail the operations, or null for cancellation.
	*/
	protected void failPendingRequests(RuntimeException error)
	{
		this.failSendQueue(error);
		this.failReceiveQueue(error);
	}

	/** 
	Cancels all pending asynchronous requests from the send queue.
	* 
	* @param error The exception used to fail the operations, or null for cancellation.
	*/
	protected void failSendQueue(RuntimeException error)
	{
		AsyncOperationBase[] requests = null;
		synchronized (sendLock)
		{
			requests = this.sendQueue.toArray(new AsyncOperationBase[0]);
			this.sendQueue.clear();
		}

		if (requests != null)
		{
			for (AsyncOperationBase req : requests)
			{
				if (error != null)
				{
					req.fail(error);
				}
				else
				{
					req.setCanceled(true);
				}

				req.setFinished(true);

				req.signalCompletion();
			}
		}
	}

	/** 
	Cancels all pending asynchronous requests from the receive queue.
	* 
	* @param error The exception used to fail the operations, or null for cancellation.
	*/
	protected void failReceiveQueue(RuntimeException error)
	{
		AsyncOperationBase[] requests = null;
		synchronized (receiveLock)
		{
			requests = this.receiveQueue.toArray(new AsyncOperationBase[0]);
			this.receiveQueue.clear();
		}

		if (requests != null)
		{
			for (AsyncOperationBase req : requests)
			{
				if (error != null)
				{
					req.fail(error);
				}
				else
				{
					req.setCanceled(true);
				}

				req.setFinished(true);

				req.signalCompletion();
			}
		}
	}

	/** 
	Shuts down worker threads and timers owned by the instance.
	*/
	@Override
	public void dispose()
	{
		if (this.disposed)
			return;

		this.disposed = true;
		this.stopRequested = true;
		this.primaryTimer.dispose();
		this.secondaryTimer.dispose();

		this.stopSendWorker();
		this.stopReceiveWorker();
		this.failAllRequests();
	}

	/** 
	Wakes or reinstates the primary send worker.
	*/
	protected void startSendWorker()
	{
		synchronized (this.sendWorkerLock)
		{
			if (this.sendWorker != null && this.sendWorker.getStatus() == 3)
			{
				this.sendSignal.set();
				return;
			}

			this.sendCancel = new StateHolder2();
			this.sendWorker = new TaskAsyncResult(new PrimaryCallback(this), TypeCasts.box(this.sendCancel.getView()), this.sendCancel.getView().getWaitHandle(), 2);
			this.sendWorker.reset();
		}
	}

	/** 
	Stops the primary worker associated with send operations.
	*/
	protected void stopSendWorker()
	{
		TaskAsyncResult worker = null;
		StateHolder2 cancel = null;

		synchronized (this.sendWorkerLock)
		{
			worker = this.sendWorker;
			cancel = this.sendCancel;

			this.sendWorker = null;
			this.sendCancel = null;
		}

		if (worker != null)
		{
			this.sendSignal.set();
			this.receiveSignal.set();

			try
			{
				if (cancel.getView().canBeCanceled())
				{
					cancel.cancel();
					worker.run();
				}
			}
			catch (Throwable ignored)
			{
			}
		}
	}

	protected void clearSendWorker()
	{
		synchronized (this.sendWorkerLock)
		{
			this.sendWorker = null;
		}
	}

	/** 
	Runs the send loop on the primary worker thread (see processCommands).
	*/
	protected void processSendItem(Object o)
	{
		processCommands(o);
	}

	/** 
	The send loop: takes queued operations and sends them. Subclasses give it.
	*/
	protected void processCommands(Object state)
	{
	}

	/** 
	Wakes or reinstates the secondary receive worker.
	*/
	protected void startReceiveWorker()
	{
		synchronized (this.receiveWorkerLock)
		{
			if (this.receiveWorker != null && receiveWorker.getStatus() == 3)
			{
				this.receiveSignal.set();
				return;
			}

			this.receiveCancel = new StateHolder2();
			this.receiveWorker = new TaskAsyncResult(new SecondaryCallback(this), this.receiveCancel.getView(), this.receiveCancel.getView().getWaitHandle(), 2);
			this.receiveWorker.reset();
		}
	}

	/** 
	Shuts down the auxiliary worker assigned to receives.
	*/
	protected void stopReceiveWorker()
	{
		TaskAsyncResult worker = null;
		StateHolder2 cancel = null;

		synchronized (this.receiveWorkerLock)
		{
			worker = this.receiveWorker;
			cancel = this.receiveCancel;

			this.receiveWorker = null;
			this.receiveCancel = null;
		}

		if (worker != null)
		{
			this.receiveSignal.set();
			this.sendSignal.set();

			try
			{
				if (cancel.getView().canBeCanceled())
				{
					cancel.cancel();
					worker.run();
				}
			}
			catch (Throwable ignored)
			{
			}
		}
	}

	protected void clearReceiveWorker()
	{
		synchronized (this.receiveWorkerLock)
		{
			this.receiveWorker = null;
		}
	}

	/** 
	Runs the receive loop on the secondary worker thread (see processResponses).
	*/
	protected void processReceiveItem(Object o)
	{
		processResponses(o);
	}

	/** 
	The receive loop: reads the responses of the sent operations. Subclasses give it.
	*/
	protected void processResponses(Object state)
	{
	}

	// ---- queues as the protocol loops use them

	/** Operations sent and waiting for their responses. */
	protected final List<AsyncOperationBase> pendingCommands = new List<AsyncOperationBase>();
	protected final Object pendingLock = new Object();

	/** Signaled when an operation is queued for sending. */
	protected final com.aspose.email.internal.threading.ResetEvent commandEvent = new com.aspose.email.internal.threading.ResetEvent(false);
	/** Signaled when an operation waits for its responses. */
	protected final com.aspose.email.internal.threading.ResetEvent responseEvent = new com.aspose.email.internal.threading.ResetEvent(false);

	/** Set when the loops are asked to end. */
	protected volatile boolean stopRequested;

	private volatile boolean held;
	private volatile RuntimeException lastError;

	/** 
	The session the worker serves.
	*/
	protected ProtocolSession getSession()
	{
		return this.client;
	}

	/** 
	Queues an operation for sending.
	*/
	public void add(AsyncOperationBase operation)
	{
		enqueueSend(operation);
		this.commandEvent.set();
	}

	/** 
	Drops an operation from the queues (it ends canceled).
	*/
	public void remove(AsyncOperationBase operation)
	{
		synchronized (this.pendingLock)
		{
			this.pendingCommands.removeItem(operation);
		}
		cancelRequest(operation);
	}

	/** 
	Holds the sending of queued operations (so that several are sent together after release).
	*/
	public void acquire()
	{
		this.held = true;
	}

	public void release()
	{
		this.held = false;
		this.commandEvent.set();
		startSendWorker();
	}

	/** 
	The next operation to send, or null (also while sending is held).
	*/
	protected AsyncOperationBase takeCommand()
	{
		return this.held ? null : dequeueSend();
	}

	/** 
	Registers a sent operation as waiting for its responses.
	*/
	protected void enqueue(AsyncOperationBase command)
	{
		if (command == null)
			return;
		synchronized (this.pendingLock)
		{
			this.pendingCommands.addItem(command);
		}
		notifyCommandQueued();
	}

	/** 
	Takes the oldest operation waiting for responses, or null.
	*/
	protected AsyncOperationBase dequeue()
	{
		synchronized (this.pendingLock)
		{
			if (this.pendingCommands.size() == 0)
				return null;
			AsyncOperationBase command = this.pendingCommands.get_Item(0);
			this.pendingCommands.removeAt(0);
			return command;
		}
	}

	protected void notifyCommandQueued()
	{
		this.responseEvent.set();
		startReceiveWorker();
	}

	protected void startCommandTimer(AsyncOperationBase operation)
	{
		throttlePrimary(operation);
	}

	protected void stopCommandTimer()
	{
		cancelPrimaryTimer();
	}

	protected void startResponseTimer(AsyncOperationBase operation)
	{
		throttleSecondary(operation);
	}

	protected void stopResponseTimer()
	{
		cancelSecondaryTimer();
	}

	/** 
	Ends an operation as canceled.
	*/
	protected void cancelCommand(AsyncOperationBase operation)
	{
		if (operation == null)
			return;
		synchronized (this.pendingLock)
		{
			this.pendingCommands.removeItem(operation);
		}
		removeRequest(operation, (RuntimeException) null);
	}

	/** 
	Ends an operation with the error that stopped it.
	*/
	protected void failCommand(AsyncOperationBase operation, Throwable error)
	{
		if (operation == null)
			return;
		synchronized (this.pendingLock)
		{
			this.pendingCommands.removeItem(operation);
		}
		removeRequest(operation, error instanceof RuntimeException ? (RuntimeException) error : new AsposeException(error.getMessage(), error));
	}

	/** 
	Records an error of the connection: the operations still queued end with it.
	*/
	protected void raiseError(Throwable error)
	{
		this.lastError = error instanceof RuntimeException ? (RuntimeException) error : new AsposeException(error.getMessage(), error);
		java.util.List<AsyncOperationBase> waiting = new java.util.ArrayList<AsyncOperationBase>();
		synchronized (this.pendingLock)
		{
			for (AsyncOperationBase operation : this.pendingCommands)
				waiting.add(operation);
			this.pendingCommands.clear();
		}
		for (AsyncOperationBase operation : waiting)
			removeRequest(operation, this.lastError);
		failPendingRequests(this.lastError);
	}

	/** 
	The last connection error (null when none).
	*/
	public RuntimeException getLastError()
	{
		return this.lastError;
	}

	/** 
	True when an abort of the loops is to be reported as an error (not asked for).
	*/
	protected boolean shouldReportAbort()
	{
		return !this.disposed && !this.stopRequested;
	}

	/** 
	Ends the queued operations after an asked-for abort.
	*/
	protected void handleAbort()
	{
		java.util.List<AsyncOperationBase> waiting = new java.util.ArrayList<AsyncOperationBase>();
		synchronized (this.pendingLock)
		{
			for (AsyncOperationBase operation : this.pendingCommands)
				waiting.add(operation);
			this.pendingCommands.clear();
		}
		for (AsyncOperationBase operation : waiting)
			cancelRequest(operation);
		failAllRequests();
	}

	protected void onCommandLoopExit()
	{
		clearSendWorker();
	}

	protected void onResponseLoopExit()
	{
		clearReceiveWorker();
	}

	/** 
	Marks the worker as paused and stops both workers.
	*/
	void onTimerElapsed(Object sender, EventArgs e)
	{
		this.setPaused(true);

		this.stopSendWorker();
		this.stopReceiveWorker();
	}

	/** 
	 Gets the paused.
	 	The pause state.
	*/
	public boolean isPaused()
	{
		synchronized (this.pausedLock)
		{
			return this.paused;
		}
	}

	/** 
	 Sets the paused.
	 	The value.
	*/
	public void setPaused(boolean value)
	{
		synchronized (this.pausedLock)
		{
			this.paused = value;
		}
	}

	/** 
	Throttles the primary timer.
	* 
	* @param item The impacted item.
	*/
	protected void throttlePrimary(AsyncOperationBase item)
	{
		if ((item == null) || (item.getTimeout() <= 0))
		{
			return;
		}

		int elapsed = TypeCasts.toInt(Double.valueOf(DateTime.op_Subtraction(DateTime.getNow(), item.getStartTime()).Clone().getTotalMilliseconds()), 14);
		int timeout = item.getTimeout() - elapsed;
		if (timeout < 0)
			timeout = 0;

		this.primaryTimer.resumeWithTimeout(timeout);
	}

	/** 
	Disables throttling for the primary timer.
	*/
	protected void cancelPrimaryTimer()
	{
		this.primaryTimer.pause();
	}

	/** 
	Throttles the secondary timer.
	* 
	* @param item The impacted item.
	*/
	protected void throttleSecondary(AsyncOperationBase item)
	{
		if ((item == null) || (item.getTimeout() <= 0))
		{
			return;
		}

		int elapsed = TypeCasts.toInt(Double.valueOf(DateTime.op_Subtraction(DateTime.getNow(), item.getStartTime()).Clone().getTotalMilliseconds()), 14);
		int timeout = item.getTimeout() - elapsed;
		if (timeout < 0)
			timeout = 0;

		this.secondaryTimer.resumeWithTimeout(timeout);
	}

	/** 
	Disables throttling for the secondary timer.
	*/
	protected void cancelSecondaryTimer()
	{
		this.secondaryTimer.pause();
	}
}
