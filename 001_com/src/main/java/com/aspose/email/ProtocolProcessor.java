package com.aspose.email;

/**
 * <p>The background worker of a protocol session under the names its POP3 loops use: run is the send
 * loop (operations taken from the send queue and executed), runWithTimeout the receive loop (commands
 * waiting for their server lines).</p>
 */
abstract class ProtocolProcessor extends AsyncWorker
{
	/** Signaled when an operation is queued for sending. */
	protected final com.aspose.email.internal.threading.ResetEvent operationEvent = commandEvent;

	protected ProtocolProcessor(ProtocolSession session)
	{
		super(session);
	}

	/** The send loop. */
	protected abstract void run(Object state);

	/** The receive loop. */
	protected abstract void runWithTimeout(Object state);

	@Override
	protected void processCommands(Object state)
	{
		run(state);
	}

	@Override
	protected void processResponses(Object state)
	{
		runWithTimeout(state);
	}

	@Override
	protected void notifyCommandQueued()
	{
		super.notifyCommandQueued();
		// operationEvent is this same event object, so this wakes the send loop after the base
		// class has been notified.
		commandEvent.set();
	}

	// ---- send loop

	protected AsyncOperationBase nextOperation()
	{
		return takeCommand();
	}

	protected void beginOperation(AsyncOperationBase operation)
	{
		startCommandTimer(operation);
	}

	protected void endOperation()
	{
		stopCommandTimer();
	}

	/** The operation has been sent: it now waits for its server lines. */
	protected void onOperationCompleted(AsyncOperationBase operation)
	{
		// IMAP commands that expect no response are not queued, so the receive loop never waits on
		// lines that do not come.
		if (operation instanceof ImapSimpleCommand && !((ImapSimpleCommand) operation).expectsResponse())
			return;
		enqueue(operation);
	}

	protected void cancelOperation(AsyncOperationBase operation)
	{
		cancelCommand(operation);
	}

	protected void handleError(AsyncOperationBase operation, Throwable error)
	{
		failCommand(operation, error);
	}

	protected void onRunCompleted()
	{
		onCommandLoopExit();
	}

	// ---- receive loop

	/** Takes the oldest sent operation waiting for its server lines, or null. */
	protected AsyncOperationBase nextCommand()
	{
		return dequeue();
	}

	protected void beginCommand(IProtocolCommand command)
	{
		// The command must be an AsyncOperationBase, or the cast throws ClassCastException.
		startResponseTimer((AsyncOperationBase) command);
	}

	protected void endCommand()
	{
		stopResponseTimer();
	}

	protected void cancelOperation(IProtocolCommand command)
	{
		cancelCommand((AsyncOperationBase) command);
	}

	protected void handleError(IProtocolCommand command, Throwable error)
	{
		failCommand((AsyncOperationBase) command, error);
	}

	protected void onRunWithTimeoutCompleted()
	{
		onResponseLoopExit();
	}

	/** The operation has been sent (see onOperationCompleted). */
	protected void completeOperation(AsyncOperationBase operation)
	{
		// This delegates to onOperationCompleted, so an override there changes both.
		onOperationCompleted(operation);
	}

	protected void abortOperation(AsyncOperationBase operation)
	{
		cancelOperation(operation);
	}

	// ---- errors

	protected void setError(Throwable error)
	{
		raiseError(error);
	}

	/** True when an abort of the loops is to be reported as an error (not asked for). */
	protected boolean isActive()
	{
		return shouldReportAbort();
	}

	/** Ends the queued operations after an asked-for abort. */
	protected void stop()
	{
		handleAbort();
	}

	/** True when the loops were aborted without being asked to (see isActive). */
	protected boolean hasTimedOut()
	{
		// Gives the same answer as isActive and measures no time itself.
		return isActive();
	}

	protected void shutdown()
	{
		// Goes through stop, so an override of stop applies to shutdown too.
		stop();
	}
}
