/*
 * Runs a long command on one session as a state machine. execute sends a first line in state 0 and
 * a second line in state 3, handleResponse moves the state on from each response batch, and
 * waitForReady maps the state to completion. Batches that arrive in state 2 are stored and raised
 * through eventHandler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.exceptions.IOException;

class FolderMonitor extends ImapCommandBase2
{
	/**
	 * Values used here: 0 initial, 1 first line sent, 2 first reply seen, 3 set by
	 * startMonitoring, 4 second line sent, 5 normal finish, 6 failed reply.
	 */
	private volatile int state;
	private final Object stateLock = new Object();
	
	private volatile ImapCommandArgument[] responses = new ImapCommandArgument[0];
	
	@Override
	public int getTimeout()
	{
		return 300000;
	}
	
	private volatile boolean started = false;
	
	public FolderMonitor(ImapSession session) {
		super(StringDecoder.decodeString(new byte[]{}), session);
	}
	
	int getState()
	{
		synchronized (stateLock)
		{
			return state;
		}
	}
	
	void setState(int value)
	{
		synchronized (stateLock)
		{
			state = value;
		}
	}
	
	@Override
	public void waitForReady()
	{
		responseEvent.waitOne();
		// States 4 and 5 complete the command and states 0 to 3 do not; other values, such as 6,
		// leave completion unchanged.
		switch (getState())
		{
			case 0:
				setCompleted(false);
				break;
			case 1:
				setCompleted(false);
				break;
			case 2:
				setCompleted(false);
				break;
			case 3:
				setCompleted(false);
				break;
			case 4:
				setCompleted(true);
				break;
			case 5:
				setCompleted(true);
				break;
		}
	}
	
	@Override
	public void execute()
	{
		try
		{
			CommandBuilder b = new CommandBuilder();
			switch (getState())
			{
				case 0:
					b.appendText(getMailboxName());
					b.appendChar(' ');
					b.appendText(StringDecoder.decodeString(new byte[]{}));
					b.appendText(lineTerminator);
					getTransport().send(b.build());
					setState(1);
					responseEvent.reset();
					break;
				case 3:
					b.appendText(StringDecoder.decodeString(new byte[]{}));
					b.appendText(lineTerminator);
					getTransport().send(b.build());
					setState(4);
					setCompleted(true);
					break;
			}
		}
		catch (RuntimeException ex)
		{
			throw new ImapException(ErrorTextDecoder.decode(""), ex);
		}
	}
	
	@Override
	public void handleResponse()
	{
		ImapCommandArgument[] args = com.aspose.email.internal.casting.TypeCasts.castArray(getResponseList(), ImapCommandArgument[].class);
		//last one is the most interesting.
		ImapCommandArgument arg = args != null && args.length > 0 ? args[args.length - 1] : null;
		if (arg == null)
			throw new ImapException(ErrorMessages.get(""));
		// State 6 lets MonitorStartTask tell this failure apart from other failures and start a
		// new monitor.
		if (arg.getSequenceNumber() == 1 && arg.getKind() == 4)
		{
			setState(6);
			setCompleted(true);
			throw new IOException(arg.getEncoded());
		}
		// Sequence number 2 ends the command: kinds 0 and 16 finish in state 5, and any other kind
		// throws.
		if (arg.getSequenceNumber() == 2)
		{
			if (arg.getKind() == 0 || arg.getKind() == 16)
			{
				setState(5);
				setCompleted(true);
				return;
			}
			throw new ImapException(arg.getKind(), arg.toString());
		}
		switch (getState())
		{
			case 1:
				if (arg.getSequenceNumber() != 0)
					throw new ImapException(arg.getKind(), arg.toString());
				setState(2);
				break;
			case 2:
				// The state stays 2, so every later batch replaces the stored array and notifies
				// subscribers again.
				responses = args;
				if (eventHandler != null)
				{
					eventHandler.invoke(this, new EventArgs());
				}
				break;
		}
	}
	
	public void startMonitoring()
	{
		// Setting state 3 before resume makes the next execute send the second line.
		setState(3);
		started = true;
		resume();
	}
	
	public boolean isStarted()
	{
		return started;
	}
	
	private volatile ImapMessageInfoCollection messages;
	private final Object messagesLock = new Object();
	
	public ImapMessageInfoCollection getMessages()
	{
		synchronized (messagesLock)
		{
			return this.messages;
		}
	}
	
	public void setMessages(ImapMessageInfoCollection value)
	{
		synchronized (messagesLock)
		{
			this.messages = value;
		}
	}
	
	private volatile String folder;
	
	public String getFolder()
	{
		return folder;
	}
	
	public void setFolder(String value)
	{
		folder = value;
	}
	
	private volatile ImapMonitoringEventHandler monitoringHandler;
	
	public ImapMonitoringEventHandler getMonitoringHandler()
	{
		return monitoringHandler;
	}
	
	public void setMonitoringHandler(ImapMonitoringEventHandler value)
	{
		monitoringHandler = value;
	}
	
	/**
	 * When monitorEvent is initialized, MonitorEventWrapper's constructor sets this field to a
	 * MulticastInvoker.
	 */
	EventHandler eventHandler;
	public final Event<EventHandler> monitorEvent = new MonitorEventWrapper(this);
}
