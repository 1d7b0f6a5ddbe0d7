/*
 * Runs an IMAP IDLE exchange as a state machine guarded by stateLock. prepare waits on waitHandle
 * and sets send permission from the state. execute sends the opening tagged line or, after finish,
 * the closing line. The connection's receiver passes replies to handleResponse, which advances the
 * state, fails on error codes, or hands interim replies to responseHandler.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.exceptions.IOException;

class ImapIdleCommand extends ImapAsyncCommand
{
	/**
	 * 0 is the initial state. It becomes 1 after the command is sent, 2 after the first type-0
	 * reply, and 3 after finish. It becomes 4 once the closing line is sent, 5 on a type-2 reply
	 * with code 0 or 16, and 6 on a type-1 reply with code 4.
	 */
	private volatile int state;
	private final Object stateLock = new Object();
	private volatile ImapResponse[] responses = new ImapResponse[0];
	private volatile boolean finished = false;
	private volatile ImapMessageInfoCollection messageInfos;
	private final Object messageInfosLock = new Object();
	private volatile String mailboxName;
	private volatile ImapMonitoringEventHandler monitoringHandler;

	public ImapIdleCommand(ImapConnector connector)
	{
		super(ByteArrayStrings.decodeString(new byte[] {}), connector);
	}

	@Override
	public int getTimeout()
	{
		// Fixed at 300000 ms (five minutes), whatever the base class would use.
		return 300000;
	}

	int getState()
	{
		synchronized(this.stateLock)
		{
			return state;
		}
	}

	void setState(int value)
	{
		synchronized(this.stateLock)
		{
			state = value;
		}
	}

	@Override
	public void prepare()
	{
		// Blocks until waitHandle is set. execute resets it after sending in state 0, so the next
		// prepare waits until the handle is set again.
		this.waitHandle.waitOne();
		switch(this.getState())
		{
			case 5:
				this.setSendAllowed(true);
				break;
			case 4:
				this.setSendAllowed(true);
				break;
			case 0:
			case 1:
			case 2:
			case 3:
				this.setSendAllowed(false);
				break;
		}
	}

	@Override
	public void execute()
	{
		try
		{
			CommandBuilder request = new CommandBuilder();
			switch(this.getState())
			{
				case 0:
					request.append(this.getTag());
					request.append(' ');
					request.append(ByteArrayStrings.decodeString(new byte[] {}));
					request.append(this.lineEnd);
					this.getConnection().send(request.build());
					setState(1);
					waitHandle.reset();
					break;
				case 6:
					break;
				case 5:
					break;
				case 4:
					break;
				case 1:
					break;
				case 2:
					break;
				case 3:
					request.append(ByteArrayStrings.decodeString(new byte[] {}));
					request.append(this.lineEnd);
					this.getConnection().send(request.build());
					setState(4);
					this.setSendAllowed(true);
					break;
			}
		}
		catch (RuntimeException x)
		{
			// Any runtime failure while building or sending is rethrown as an ImapException that
			// keeps the cause.
			throw new ImapException(FormatStrings.get(""), x);
		}
	}

	@Override
	public void handleResponse()
	{
		ImapResponse[] ar = TypeCasts.cast(this.getResponseData(), ImapResponse[].class);
		ImapResponse lastResponse = ar == null || ar.length <= 0 ? null : ar[ar.length - 1];
		if (lastResponse == null)
		{
			throw new ImapException(CipherStrings.decrypt(""));
		}

		if (lastResponse.getType() == 1 && lastResponse.getCode() == 4)
		{
			setState(6);
			this.setSendAllowed(true);
			throw new IOException(lastResponse.getMessage());
		}

		if (lastResponse.getType() == 2)
		{
			// Only codes 0 and 16 count as success. 16 is what parseStatusCode returns for
			// unrecognised status text.
			if (lastResponse.getCode() != 0 && lastResponse.getCode() != 16)
				throw new ImapException(lastResponse.getCode(), lastResponse.toString());
			setState(5);
			this.setSendAllowed(true);
			return;
		}

		switch (this.getState())
		{
			case 1:
				if (lastResponse.getType() != 0)
					throw new ImapException(lastResponse.getCode(), lastResponse.toString());
				setState(2);
				break;
			case 2:
				// Interim replies are kept for subscribers. The handler runs on the receiving
				// thread, inside handleResponse.
				this.responses = ar;
				if (this.responseHandler != null)
					this.responseHandler.invoke(this, new EventArgs());
				break;
			default:
				break;
		}
	}

	public void finish()
	{
		// State 3 makes the next execute send the closing line and move to 4.
		setState(3);
		this.finished = true;
		this.complete();
	}

	public boolean isFinished()
	{
		return finished;
	}

	public ImapMessageInfoCollection getMessageInfos()
	{
		synchronized(this.messageInfosLock)
		{
			return this.messageInfos;
		}
	}

	public void setMessageInfos(ImapMessageInfoCollection value)
	{
		synchronized(this.messageInfosLock)
		{
			this.messageInfos = value;
		}
	}

	@SuppressWarnings("rawtypes")
	EventHandler responseHandler;
	@SuppressWarnings("unchecked")
	public final Event<EventHandler> responseReceived = new ImapIdleResponseEvent(this);

	public String getMailboxName()
	{
		return mailboxName;
	}

	public void setMailboxName(String value)
	{
		mailboxName = value;
	}

	public ImapMonitoringEventHandler getMonitoringHandler()
	{
		return this.monitoringHandler;
	}
	
	public void setMonitoringHandler(ImapMonitoringEventHandler value)
	{
		this.monitoringHandler = value;
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String get(String value) {
            return value;
        }
    }
}
