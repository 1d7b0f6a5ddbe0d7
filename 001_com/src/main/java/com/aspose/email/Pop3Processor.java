/*
 * Drives a session's background work: run drains queued operations and runWithTimeout drains
 * queued commands, each polling its queue and waiting up to 500 ms on an event when the queue is
 * empty. readResponses reads a command's reply, splitting the byte stream into CRLF-terminated
 * lines, classifying each by its leading word and gathering multi-line replies up to a lone "."
 * line. An IOException ends the loop and has the owner close the session. While the processor is
 * active, a thread abort becomes a Pop3Exception carrying the pending item's timeout. Other
 * runtime errors go to handleError and polling continues.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.IntExtensions;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.aux_CharacterExtensions;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.runtime.aux_ObjectExtensions;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ThreadAbortException;

class Pop3Processor extends ProtocolProcessor
{
	public Pop3Processor(ProtocolSession session)
	{
		super(session);
	}

	@Override
	protected void run(Object readWriteState)
	{
		ReadWriteState state = ((ReadWriteState)readWriteState).duplicate();
		try
		{
			AsyncOperationBase exec = null;
			// Polling continues until the state is both cancelled and closed; either flag alone
			// does not end the loop.
			while (!state.isCancelled() || !state.isClosed())
			{
				try
				{
					exec = nextOperation();
					if (exec == null)
					{
						// With the queue empty, a pending stop request ends the thread; otherwise
						// the event wait caps the idle sleep at 500 ms before the next poll.
						if (stopRequested)
						{
							return;
						}

						operationEvent.reset();
						operationEvent.waitOne(500);
					}
					if (exec != null)
					{
						// The body reruns while exec.isAborted() is false, so an operation leaves
						// this loop only by reporting itself aborted; onStart runs on each pass,
						// and execute is skipped once the operation is aborted.
						do
						{
							if (state.isCancelled() && state.isClosed())
							{
								return;
							}

							exec.onStart();
							if (!exec.isAborted())
							{
								beginOperation(exec);
								try
								{
									exec.pause();
									exec.execute();
								}
								finally
								{
									// These run even when execute throws, so the begin/end and
									// pause/resume calls stay paired.
									endOperation();
									exec.resume();
								}
								// Completion callbacks fire only for operations that were not
								// canceled and left no error info.
								if (!exec.isCanceled() && exec.getErrorInfo() == null)
								{
									onOperationCompleted(exec);
								}
							}
						}
						while (!exec.isAborted());

						// finish is called only when the owner's pipelining status converts to
						// false.
						if (!PipeliningStatus.to_Boolean(getSession().getOwner().getPipeliningStatus()))
						{
							exec.finish();
						}
						exec = null;
					}
				}
				catch (ThreadAbortException exc)
				{
					// exec is null when the abort came during the idle wait; the message then uses
					// a decoded string instead of a timeout.
					cancelOperation(exec);
					if (isActive())
					{
						setError(new Pop3Exception(dv$apf.S(""), new Object[]{exec == null ? HiddenStringDecoder.decode(new byte[]{}) : IntExtensions.format(exec.getTimeout())}));
						break;
					}
					stop();
					break;
				}
				catch (IOException exc)
				{
					// An I/O failure ends the thread: the error is recorded and the owner closes
					// the whole session.
					handleError(exec, exc);
					setError(exc);
					getSession().getOwner().closeSession(getSession());
					return;
				}
				catch (RuntimeException exc)
				{
					// Any other runtime error is passed to handleError, and the loop moves on to
					// the next item.
					handleError(exec, exc);
				}
			}
		}
		finally
		{
			// Runs on every exit path, including the early returns.
			onRunCompleted();
		}
	}

	@Override
	protected void runWithTimeout(Object readWriteState)
	{
		ReadWriteState state = ((ReadWriteState)readWriteState).duplicate();
		try
		{
			IProtocolCommand command = null;
			// Uses the same polling scheme as run, applied to the command queue and its own event.
			while (!state.isCancelled() || !state.isClosed())
			{
				try
				{
					command = (IProtocolCommand)nextCommand();
					if (command == null)
					{
						if (stopRequested)
						{
							return;
						}
						commandEvent.reset();
						commandEvent.waitOne(500);
					}
					if (command != null)
					{
						beginCommand(command);
						try
						{
							command.beginReceive();
							// The reply is read on this thread; for a send-only command,
							// readResponses returns only the first line.
							command.setEntries(readResponses(command.isSendOnly()));
						}
						finally
						{
							endCommand();
						}
						if (command.getErrorInfo() == null && !command.isCanceled())
						{
							command.onCompleted();
						}
						// pause and release sit after the finally block, so they are skipped when
						// receiving throws and control passes to the handlers below.
						command.pause();
						command.release();
						command = null;
					}
				}
				catch (ThreadAbortException exc)
				{
					cancelOperation(command);

					if (isActive())
					{
						setError(new Pop3Exception(InstantMessengerList$atv.s(""), command == null ? HiddenStringDecoder.decode(new byte[]{}) : IntExtensions.format(command.getTimeout())));
						break;
					}

					stop();
					break;
				}
				catch (IOException exc)
				{
					// As in run, an I/O failure is recorded and the session is closed through its
					// owner.
					handleError(command, exc);
					setError(exc);
					getSession().getOwner().closeSession(getSession());
					return;
				}
				catch (RuntimeException exc)
				{
					handleError(command, exc);
				}
			}
		}
		finally
		{
			onRunWithTimeoutCompleted();
		}
	}

	/**
	 * Reads the session in 32 KB chunks until a full reply is collected. lineBytes and
	 * previousWasCr carry over between reads, so a CRLF split across two chunks is still found.
	 */
	private ServerResponseLine[] readResponses(boolean sendOnly)
	{
		List<ServerResponseLine> responses = new List<ServerResponseLine>();
		List<Byte> lineBytes = new List<Byte>();
		boolean previousWasCr = false;
		byte[] buffer = new byte[32768];
		do
		{
			int count;
			try
			{
				count = getSession().read(buffer);
			}
			catch (RuntimeException exc)
			{
				throw new Pop3Exception(dv$apf.S(""), exc);
			}

			// A zero-byte read retries, because the do-while(true) condition sends control back to
			// the read.
			if (count == 0)
			{
				continue;
			}

			boolean lineFound = false;
			int index;
			// Scanning stops just after the LF of the first CRLF, leaving index past it; for the
			// chunk "A\r\nB" (count 4), index ends at 3.
			for (index = 0; index < count && !lineFound; index++)
			{
				byte value = buffer[index];
				lineBytes.addItem(value);
				if (previousWasCr && aux_ObjectExtensions.castToByte(Byte.valueOf(value), 6) == aux_ObjectExtensions.castToByte(Byte.valueOf((byte)10), 6))
				{
					lineFound = true;
				}
				previousWasCr = aux_ObjectExtensions.castToByte(Byte.valueOf(value), 6) == aux_ObjectExtensions.castToByte(Byte.valueOf((byte)13), 6);
			}

			// With no line end yet, the bytes stay in lineBytes and another chunk is read.
			if (!lineFound)
			{
				continue;
			}

			// bytes after the line end are handed back to the session
			int remaining = count - index;
			// In the example, remaining = 4 - 3 = 1, so "B" is kept for the next read.
			if (remaining > 0)
			{
				getSession().writeChunk(buffer, index, remaining);
			}

			// The trailing LF and then the CR are removed, so the stored line excludes its
			// terminator; a bare LF never ends a line, because the scan requires a CR before it.
			if (lineBytes.size() > 0 && aux_ObjectExtensions.castToByte(lineBytes.get_Item(lineBytes.size() - 1), 6) == 10)
			{
				lineBytes.removeAt(lineBytes.size() - 1);
			}
			if (lineBytes.size() > 0 && aux_ObjectExtensions.castToByte(lineBytes.get_Item(lineBytes.size() - 1), 6) == 13)
			{
				lineBytes.removeAt(lineBytes.size() - 1);
			}

			byte[] line = new byte[lineBytes.size()];
			for (int n = 0; n < line.length; n++)
			{
				line[n] = lineBytes.get(n);
			}
			lineBytes.clear();

			// The prefix is up to four characters taken before the first whitespace, and it is
			// uppercased before the lookup.
			AccessControlTarget prefix = new AccessControlTarget();
			for (int n = 0; n < 4 && n < line.length; n++)
			{
				char ch = aux_ObjectExtensions.byteToChar(line[n], 6);
				if (aux_CharacterExtensions.isWhiteSpace(ch))
				{
					break;
				}
				prefix.append(ch);
			}

			int code = 0;
			// Table positions 0, 1 and 2 map to codes 1, 2 and 3; an unknown prefix keeps code 0.
			switch (Pop3Processor.commandTable.indexOf(StringUtil.toUpper(prefix.toString())))
			{
				case 0:
					code = 1;
					break;
				case 1:
					code = 2;
					break;
				case 2:
					code = 3;
					break;
				default:
					break;
			}

			// Codes 2 and 3, or any send-only command, end the reply at this single line; all
			// other lines are collected.
			if (code == 2 || code == 3 || sendOnly)
			{
				return new ServerResponseLine[]{new ServerResponseLine(code, connection, line)};
			}
			// A line that is exactly "." ends a multi-line reply and is not returned itself; the
			// lines collected so far are returned.
			if (line.length == 1 && aux_ObjectExtensions.castToByte(Byte.valueOf(line[0]), 6) == aux_ObjectExtensions.castToByte(Byte.valueOf(aux_ObjectExtensions.charToByte(Character.valueOf('.'), 4)), 6))
			{
				return responses.toArray(new ServerResponseLine[0]);
			}

			responses.addItem(new ServerResponseLine(code, connection, line));
		}
		while (true);
	}

	/**
	 * Encoding handed to every ServerResponseLine created by readResponses.
	 */
	private volatile Encoding connection = Encoding.getUtf8();
	private static final StringSwitchMap commandTable = new StringSwitchMap(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
}
