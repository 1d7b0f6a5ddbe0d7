package com.aspose.email;

import com.aspose.email.internal.convert.Conversions;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ThreadAbortException;

/** 
 Runs the command and request loops of an SMTP session and parses the server replies.
*/
class SmtpReplyReader extends ProtocolProcessor
{
	/** 
	 Raw bytes read from the session.
	*/
	volatile byte[] readBuffer;
	/** 
	 Current state of the reply parser.
	*/
	volatile int state;
	/** 
	 Code of the reply line being parsed.
	*/
	volatile int replyCode;
	/** 
	 Character following the reply code: a space on the last line, '-' otherwise.
	*/
	volatile char separator;
	/** 
	 Reply bytes converted to characters.
	*/
	volatile char[] charBuffer;
	public SmtpReplyReader(ProtocolSession session)
	{
		super(session);
		state = 0;
		replyCode = 0;
		separator = '\0';
	}
	
	@Override
	protected void run(Object ctxObject)
	{
		ReadWriteState s = (ReadWriteState) ctxObject;
		s = s.duplicate();
		// run until the asynchronous worker won't be finished
		AsyncOperationBase operation = null;
		try
		{
			// a runtime error only fails the current operation, then the loop goes on
			while (true)
			{
				try
				{
					while (!s.isCancelled() || !s.isClosed())
					{
						// get the next command to execute
						operation = nextOperation();
						
						if (operation == null)
						{
							// check if the asynchronous task is aborted
							if (stopRequested)
								return;
							
							// if there is no commands at the moment - wait for the commandEvent set and continue working
							commandEvent.reset();
							commandEvent.waitOne(500);
						}
						if (operation != null)
						{
							do
							{
								// if the fatal error occured and there is no suspended commands left - stop the loop as we can not perform any operation
								if (s.isCancelled() && s.isClosed())
									return;
								
								// execute the current asynchronous operation
								operation.onStart();
								if (!operation.isAborted())
								{
									beginOperation(operation);
									try
									{
										operation.execute();
									}
									finally
									{
										endOperation();
									}
									
									// if the current asynchronous operation succeeded - complete it
									if (!operation.isCanceled() && operation.getErrorInfo() == null)
										completeOperation(operation);
								}
							}
							while (!operation.isAborted()); // repeat until the operation reports it is done
							// without pipelining the operation is finished here
							if (!PipeliningStatus.to_Boolean(getSession().getOwner().getPipeliningStatus()))
								operation.finish();
							
							operation = null;
						}
					}
					return;
				}
				catch (ThreadAbortException ex)
				{
					abortOperation(operation);
					if (hasTimedOut())
					{
						setError(new SmtpException(StringUtil.format(InstantMessengerList$KeyedTextDecoder.decode(""), new Object[]
						{
							operation == null ? ResourceDecoder.decodeString(new byte[]
							{
								
								-106, -11
							}) : Int32Parser.toString(operation.getTimeout())
						})));
						return;
					}
					shutdown();
					return;
				}
				catch (IOException ex)
				{
					handleError(operation, ex);
					setError(ex);
					// the broken session must not be reused
					getSession().getOwner().closeSession(getSession());
					return;
				}
				catch (RuntimeException ex)
				{
					handleError(operation, ex);
				}
			}
		}
		finally
		{
			onCommandLoopExit();
		}
	}
	
	@Override
	protected void runWithTimeout(Object ctxObject)
	{
		ReadWriteState s = (ReadWriteState) ctxObject;
		s = s.duplicate();
		// run until the asynchronous worker won't be finished
		ImapSequenceCommand command = null;
		try
		{
			// a runtime error only fails the current command, then the loop goes on
			while (true)
			{
				try
				{
					while (!s.isCancelled() || !s.isClosed())
					{
						// get the next request to send
						command = (ImapSequenceCommand) nextCommand();
						
						if (command == null)
						{
							// check if the asynchronous task is aborted
							if (stopRequested)
								return;
							
							// if there is no requests at the moment - wait for the requestEvent set and continue working
							commandEvent.reset();
							commandEvent.waitOne(500);
						}
						if (command != null)
						{
							// add the command to the list of commands with awaiting replies state
							startResponseTimer(command);

							// let the command read the reply
							try
							{
								command.processReplies(readReplies());
							}
							finally
							{
								stopResponseTimer();
							}
							
							// finish the current request if it succeeded
							if (command.getErrorInfo() == null && !command.isCanceled())
								command.onFinish();
							
							// signal the end of the current async operation.
							command.signalCompletion();
							
							command = null;
						}
					}
					return;
				}
				catch (ThreadAbortException ex)
				{
					abortOperation(command);
					if (hasTimedOut())
					{
						setError(new SmtpException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]
						{
							command == null ? ResourceDecoder.decodeString(new byte[]
							{
								
								-106, -11
							}) : Int32Parser.toString(command.getTimeout())
						})));
						return;
					}
					shutdown();
					return;
				}
				catch (IOException ex)
				{
					handleError(command, ex);
					setError(ex);
					// the broken session must not be reused
					getSession().getOwner().closeSession(getSession());
					return;
				}
				catch (RuntimeException ex)
				{
					handleError(command, ex);
				}
			}
		}
		finally
		{
			onRunWithTimeoutCompleted();
		}
	}
	
	private int parseBytes(byte[] buffer, int offset, int size, boolean stopAtLineEnd)
	{
		if (size == 0)
			throw new IOException(StringUtil.format(ResourceStrings.decode(""), new Object[]
			{
				ResourceStrings.decode("")
			}));
		int initialOffset = offset;
		int index = offset;
		int bufferLength = offset + size;
		int localState = state;
		while (localState >= 0)
		{
			switch (localState)
			{
				case 0: // waiting the response code (first digit)
					if (index < bufferLength)
					{
						byte b = buffer[index++];
						if (Conversions.toInt32(Byte.valueOf(b), 6) < '0' || Conversions.toInt32(Byte.valueOf(b), 6) > '9')
							throw new FormatException(ResourceStrings.decode(""));
						replyCode = 100 * (Conversions.toInt32(Byte.valueOf(b), 6) - '0');
						localState = 1;
					}
					else
					{
						state = 0;
						localState = -1;
					}
					break;
				
				case 1:
					if (index < bufferLength)
					{
						byte b = buffer[index++];
						if (Conversions.toInt32(Byte.valueOf(b), 6) < '0' || Conversions.toInt32(Byte.valueOf(b), 6) > '9')
							throw new FormatException(ResourceStrings.decode(""));
						replyCode += 10 * (Conversions.toInt32(Byte.valueOf(b), 6) - '0');
						localState = 2;
					}
					else
					{
						state = 1;
						localState = -1;
					}
					break;
				
				case 2:
					if (index < bufferLength)
					{
						byte b = buffer[index++];
						if (Conversions.toInt32(Byte.valueOf(b), 6) < '0' || Conversions.toInt32(Byte.valueOf(b), 6) > '9')
							throw new FormatException(ResourceStrings.decode(""));
						replyCode += Conversions.toInt32(Byte.valueOf(b), 6) - '0';
						localState = 3;
					}
					else
					{
						state = 2;
						localState = -1;
					}
					break;
				
				case 3:
					if (index < bufferLength)
					{
						byte b = buffer[index++];
						separator = Conversions.toChar(b, 6);
						if (Conversions.toInt32(Byte.valueOf(b), 6) == ' ') // last line of the reply
						{
							localState = 6;
						}
						else if (Conversions.toInt32(Byte.valueOf(b), 6) == '-')
						{
							localState = 4;
						}
						else
							throw new FormatException(ResourceStrings.decode(""));
					}
					else
					{
						state = 3;
						localState = -1;
					}
					break;
				
				case 4: // continuation line: waiting for CR
				{
					boolean isCR = false;
					while (index < bufferLength)
					{
						byte b = buffer[index++];
						if (Conversions.toInt32(Byte.valueOf(b), 6) == '\r')
						{
							isCR = true;
							localState = 5;
							break;
						}
					}
					if (isCR)
						continue;
					state = 4;
					localState = -1;
				}
				break;
				
				case 5: // LF after CR of a continuation line
					if (index < bufferLength)
					{
						byte b = buffer[index++];
						if (Conversions.toInt32(Byte.valueOf(b), 6) != '\n')
							throw new FormatException(ResourceStrings.decode(""));
						// either stop at the line end or go on with the next line
						if (stopAtLineEnd)
						{
							state = 0;
							return index - initialOffset;
						}
						
						localState = 0;
					}
					else
					{
						state = 5;
						localState = -1;
					}
					break;
				
				case 6: // last line: waiting for CR
				{
					boolean isCR = false;
					while (index < bufferLength)
					{
						byte b = buffer[index++];
						if (Conversions.toInt32(Byte.valueOf(b), 6) == '\r')
						{
							isCR = true;
							localState = 7;
							break;
						}
					}
					if (isCR)
						continue;
					state = 6;
					localState = -1;
				}
				break;
				
				case 7: // LF after CR of the last line
					if (index < bufferLength)
					{
						byte b = buffer[index++];
						if (Conversions.toInt32(Byte.valueOf(b), 6) != '\n')
							throw new FormatException(ResourceStrings.decode(""));
						localState = 8;
					}
					else
					{
						state = 7;
						localState = -1;
					}
					break;
				
				case 8: // final state, the whole reply is read
					state = 8;
					return index - initialOffset;
				
				default:
					localState = -1;
					break;
			}
		}
		return index - initialOffset;
	}
	
	public SmtpReply[] readReplies()
	{
		state = 0;
		if (readBuffer == null)
			readBuffer = new byte[32768];
		if (charBuffer == null)
			charBuffer = new char[32768];
		int bytesReaded = 0;
		int offset = 0;
		int bytesParsed = 0;
		AccessControlTarget sb = new AccessControlTarget();
		List<SmtpReply> replies = new List<SmtpReply>();
		int replyLinesNumber = 0;
		// repeat until all data was received
		while (true)
		{
			if (offset == bytesReaded)
			{
				// refill the buffer from the session
				bytesReaded = getSession().read(readBuffer);
				offset = 0;
			}
			// parse up to the end of the current line
			bytesParsed = parseBytes(readBuffer, offset, bytesReaded - offset, true);
			if (replyLinesNumber < 4) // skip the reply code and the separator
			{
				int skip = Math.min(4 - replyLinesNumber, bytesParsed);
				replyLinesNumber += skip;
				offset += skip;
				bytesParsed -= skip;
				if (bytesParsed == 0)
					continue;
			}
			// append the parsed text to the current line
			for (int i = offset; i < offset + bytesParsed; i++)
			{
				charBuffer[i] = Conversions.toChar(readBuffer[i], 6);
			}
			sb.append(charBuffer, offset, bytesParsed);
			offset += bytesParsed;
			
			if (state == 0)
			// a continuation line is read
			{
				replyLinesNumber = 0;
				replies.addItem(new SmtpReply(replyCode, sb.substring(0, sb.length() - 2), separator));
				sb = new AccessControlTarget();
			}
			else if (state == 8)
			// the last line is read
			{
				replies.addItem(new SmtpReply(replyCode, sb.substring(0, sb.length() - 2), separator));
				// give the unparsed bytes back to the session
				getSession().writeChunk(readBuffer, offset, bytesReaded - offset);
				break;
			}
		}
		
		int i;
		for (i = 0; i < readBuffer.length && Conversions.toInt32(Byte.valueOf(readBuffer[i]), 6) != 0; i++)
		{
		}
		SmtpReply[] readedReplies = replies.toArray(new SmtpReply[0]);
		return readedReplies;
	}
}
