/*
 * Appends a message stream to a mailbox over IMAP through a state machine driven by alternating
 * advance and runCommand calls. advance resets the response event in state 0, and runCommand sends
 * the base command in state 1. advance then waits for the response and needs a result status of 0.
 * In state 2 runCommand writes the rewound content, the tag and a flush, and the next advance
 * reaches Integer.MAX_VALUE, the completed state. parseResult supplies the result that is checked
 * in state 1.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.Stream;

class ImapAppendOperation extends ImapAsyncCommand
{
	private volatile ImapCommandResult result;
	private volatile Stream content;
	private volatile ImapMessageFlags flags;
	private volatile String mailboxName;
	/**
	 * DateTime.MinValue here means no internal date was given, which selects the shorter
	 * description format.
	 */
	private DateTime internalDate = DateTime.MinValue.Clone();
	/**
	 * Moves through 0, 1, 2, then Integer.MAX_VALUE, and is read and written through stateLock by
	 * getState and setState.
	 */
	private volatile int state = 0;
	private final Object stateLock = new Object();
	
	private int getState()
	{
		synchronized (stateLock)
		{
			return this.state;
		}
	}
	
	private void setState(int value)
	{
		synchronized (stateLock)
		{
			this.state = value;
		}
	}
	
	public ImapAppendOperation(ImapConnector connector, String mailboxName, ImapMessageFlags flags, DateTime time, Stream stream)
	{
		super(HiddenStringDecoder.decode(new byte[]{}), connector);
		this.content = stream;
		this.mailboxName = mailboxName;
		this.flags = flags;
		// A time of kind 0 is relabeled as kind 2, and that copy is written back into the caller's
		// time before conversion to universal time.
		if (DateTime.op_Inequality(time, DateTime.MinValue))
		{
			if (time.getKind() == 0)
			{
				DateTime.specifyKind(time.Clone(), 2).CloneTo(time);
			}
			time.toUniversalTime().CloneTo(this.internalDate);
		}
	}
	
	@Override
	public String getDescription()
	{
		java.lang.Object internalDateStr = null;
		if (DateTime.op_Equality(this.internalDate, DateTime.MinValue))
		{
			return StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { ImapQuoter.quote(this.mailboxName), this.flags.toImapString(), TypeCasts.box((long)this.content.getLength()) });
		}
		else
		{
			internalDateStr = this.internalDate.toString(HiddenStringDecoder.decode(new byte[]{}), CultureInfo.getInvariant());
			return StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { ImapQuoter.quote(this.mailboxName), this.flags.toImapString(), internalDateStr, TypeCasts.box(this.content.getLength()) });
		}
	}
	
	@Override
	public boolean isCompleted()
	{
		return this.isCanceled() || this.getErrorInfo() != null || this.getState() == Integer.MAX_VALUE;
	}
	
	/**
	 * Advances the command from one state to the next.
	 */
	@Override
	public void advance()
	{
		switch (this.getState())
		{
			case 0:
			{
				responseEvent.reset();
				this.setState(1);
				break;
			}
			case 1:
			{
				responseEvent.waitOne();
				if (this.getResult().getStatus() != 0)
				{
					throw new ImapException(CustomAttachmentStorage$aai.f(""));
				}
				this.setState(2);
				break;
			}
			case 2:
			{
				this.setState(Integer.MAX_VALUE);
				break;
			}
		}
	}
	
	/**
	 * Runs the current state.
	 */
	@Override
	public void runCommand()
	{
		try
		{
			switch (this.getState())
			{
				case 1:
				{
					super.runCommand();
					break;
				}
				case 2:
				{
					// Rewinding makes the whole content go out from its start, whatever position
					// the stream was left at.
					this.content.seek(0, 0);
					this.getTransport().writeStream(this.content);
					this.getTransport().write(super.tag);
					this.getTransport().flush();
					break;
				}
			}
		}
		catch (RuntimeException e)
		{
			throw new ImapException(asf$kb.T(""), e);
		}
	}
	
	public ImapCommandResult getResult()
	{
		return this.result;
	}
	
	@Override
	public void parseResult()
	{
		if ((this.getResponses() == null) || (this.getResponses().length == 0))
			throw new ImapException(op$yl.p(""));
		ImapResponse response = this.getResponses()[this.getResponses().length - 1];
		// A non-zero status with error code 0 does not throw here; it becomes the result, and
		// advance rejects it in state 1.
		if (response.getStatus() != 0 && response.getErrorCode() != 0)
		{
			throw new ImapException(response.getErrorCode(), response.getMessage());
		}
		this.result = new ImapCommandResult(this.getResponses()[this.getResponses().length - 1]);
	}
}
