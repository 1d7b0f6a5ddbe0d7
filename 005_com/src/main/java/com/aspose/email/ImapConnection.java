package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.regex.Group;
import com.aspose.email.internal.regex.Match;
import com.aspose.email.internal.regex.Pattern;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.AuthenticationException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ThreadAbortException;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

class ImapConnection extends WorkerBase
{
	private final String tagPrefix;
	private final Pattern statusPattern;
	private final Pattern responsePattern;
	private final Object tagLock = new Object();
	private volatile int tagCounter;
	private volatile boolean sendAllowed = true;
	private volatile CodePage parser = CodePage.getUtf8();
	private static final StringSwitchMap keywordLookup;
	
	static
	{
		keywordLookup = new StringSwitchMap(
			ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}),
			ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}),
			ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}),
			ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}),
			ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}),
			ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}),
			ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}),
			ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}),
			ByteArrayStrings.decodeString(new byte[] {}));
	}
	
	public ImapConnection(ImapProtocolBase protocol)
	{
		super(protocol);
		tagPrefix = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), 
				new Object[] {TypeCasts.box(protocol.getSession().getPort()), TypeCasts.box(protocol.getId())});
		statusPattern = new Pattern(StringHelper.concat(new String[] {}), 0);
		responsePattern = new Pattern(ByteArrayStrings.decodeString(new byte[] {}), 0);
	}

	public void setSendAllowed(boolean value) 
	{
		sendAllowed = value;
	}
	
	public String getTagPrefix()
	{
		return tagPrefix;
	}
	
	public String nextTag()
	{
		synchronized(tagLock)
		{
			return StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), 
					new Object[] {this.getTagPrefix(), TypeCasts.box(tagCounter++)});
		}
	}
	
	@Override
	protected void addCommand(SmtpCommand command)
	{
		if (command == null)
		{
			return;
		}

		synchronized(this.queueLock)
		{
			boolean isTaskExists = false;
			for (Iterator iterator = commandQueue.iterator(); iterator.hasNext();)
			{
				SmtpCommand queued = (SmtpCommand) iterator.next();
				if (StringHelper.equalsNullSafe(((ImapAsyncCommand) queued).getTag(), 
						((ImapAsyncCommand) command).getTag()))
				{
					isTaskExists = true;
				}
			}
			if (!isTaskExists)
				commandQueue.addItem(command);
		}

		this.signalSender();
	}
	
	protected ImapAsyncCommand takeCommandByTag(String tag)
	{
		synchronized(this.queueLock)
		{
			if (this.commandQueue.size() > 0)
			{
				for (int i = 0; i < this.commandQueue.size(); i++)
				{
					ImapAsyncCommand command = (ImapAsyncCommand)this.commandQueue.get_Item(i);
					if (StringHelper.equalsWithMode(tag, command.getTag(), (short) 3))
					{
						this.commandQueue.removeAt(i);
						return command;
					}
				}
			}
			else
			{
				return null;
			}
		}
		return null;
	}
	
	@Override
	protected void runSender()
	{
		SmtpCommand command = null;
		try
		{
			while (true)
			{
				try
				{
					while (true)
					{
						// Dequeue next command
						command = this.dequeueCommand();
						if (command == null)
						{
							// If no more commands are in the queue,
							// wait for the next command
							this.commandSignal.reset();
							this.commandSignal.waitOne(500);
						}

						if (command != null)
						{
							// Send the command
							do
							{
								// Prepare the command if necessary
								command.prepare();
								if (!command.isDone())
								{
									// Notify start command
									this.startCommand(command);

									try
									{
										command.beforeExecute();

										// Execute the command
										command.execute();
									}
									finally
									{
										this.endCommand();
										command.afterExecute();
									}

									// Queue the command for the receiver only if it
									// was processed completely
									if (!command.isCanceled() && command.getErrorInfo() == null)
									{
										this.addCommand(command);
									}
								}
							}
							while (!command.isDone());

							// Flush the command if pipelining is not enabled
							if (!PipeliningStatus.to_Boolean(super.getProtocol().getSession().getPipelining()))
							{
								command.flush();
							}

							command = null;
						}
					}
				}
				catch (ThreadAbortException ex)
				{
					this.cancelCommand(command);

					// Check for working shut down instruction
					if (this.isAborting())
					{
						// Shutting down
						this.fail(new ImapException(CipherStrings.decrypt(""), 
								new Object[] {command == null ? ByteArrayStrings.decodeString(new byte[] {}) 
								: Int32Parser.toString(command.getTimeout())}));
						return;
					}
					this.handleAbort();
					return;
				}
				catch (IOException ex)
				{
					this.reportError(command, ex);
					this.fail(ex);
					super.getProtocol().getSession().bind(super.getProtocol());
					return;
				}
				catch (RuntimeException ex)
				{
					this.reportError(command, ex);
				}
			}
		}
		finally
		{
			this.releaseSender();
		}
	}

	@Override
	protected void runReceiver()
	{
		try
		{
			ImapAsyncCommand current = null;
			while (true)
			{
				ImapAsyncCommand next;

				// Peek next command
				synchronized(this.queueLock)
				{
					next = this.commandQueue.size() > 0 ? (ImapAsyncCommand) this.commandQueue.get_Item(0) : null;
				}

				if (next == null)
				{
					// If no more commands are in the queue,
					// wait for the next command
					this.responseSignal.reset();
					this.responseSignal.waitOne(500);
				}

				if (next != null)
				{
					boolean isIdling = TypeCasts.isInstance(next, ImapIdleCommand.class);

					try
					{
						boolean oldSendAllowed = sendAllowed;

						this.beginResponse(next);

						// Read the response
						ImapResponse[] responses;
						try
						{
							// Notify start reading from the socket
							if (current != null)
							{
								current.onReadStart();
							}

							// Read response from the socket
							responses = this.readResponses(sendAllowed || isIdling);
						}
						finally
						{
							this.endResponse();
							sendAllowed = false;

							if (current != null)
							{
								current.beforeExecute();
							}
						}

						// Response parsing is completed, get the command
						if (responses != null && responses.length != 0)
						{
							ImapResponse completionResponse = responses[responses.length - 1];
							String tag = null;
							if (!oldSendAllowed && !isIdling)
							{
								// Only responses carrying a tag are matched to a command here
								if (completionResponse.getType() == 1 || StringHelper.isNullOrEmpty(
										completionResponse.getText())
										|| completionResponse.getType() == 0 && next == null)
									continue;

								tag = completionResponse.getText();
							}
							if (completionResponse.getType() == 0)
							{
								current = next;
								if (current == null)
									continue;
								current.setResponses(responses);
								if (TypeCasts.isInstance(current, ImapContinuationCommand.class))
									takeCommandByTag(current.getTag());
							}
							else
							{
								current = tag == null ? (ImapAsyncCommand) this.takeNextCommand() : takeCommandByTag(tag);
								if (current == null)
									continue;
								current.setResponses(responses);
							}

							// Delegate further processing to the command
							if (current.getErrorInfo() == null && !current.isCanceled())
							{
								current.handleResponse();
							}

							// Notify command is complete and continue with the next
							current.complete();

							current = null;
						}
					}
					// Shutting down
					catch (ThreadAbortException ex)
					{
						ImapAsyncCommand failed = current;
						if (failed == null)
							failed = next;

						// Check for working shut down instruction
						if (this.isAborting())
						{
							ImapException exception = new ImapException(StringHelper.format(StringTable.get(""), 
									new Object[] {current == null ? ByteArrayStrings.decodeString(new byte[] {}) : 
										Int32Parser.toString(current.getTimeout())}));

							this.reportError(failed, exception);
							this.fail(exception);
							return;
						}
						this.cancelCommand(failed);
						this.handleAbort();
						return;
					}
					catch (IOException ex)
					{
						ImapAsyncCommand failed = current;
						if (failed == null)
							failed = next;
						this.reportError(failed, ex);
						this.fail(ex);
						super.getProtocol().getSession().bind(super.getProtocol());
						return;
					}
					catch (RuntimeException ex)
					{
						ImapAsyncCommand failed = current;
						if (failed == null)
							failed = next;

						// Do not stop receiving/processing other messages on error
						this.reportError(failed, ex);
					}
				}
			}
		}
		finally
		{
			this.releaseReceiver();
		}
	}
	
	private ImapResponse[] readResponses(boolean isIdling)
	{
		// Reset parsing
		byte[] buffer = new byte[32 * 1024];
		int bytesRead = 0, offset = 0, length = 0;
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		List responseData = new List();
		List responses = new List();

		// Read till the end of the response
		while (true)
		{
			// Try to read from the server
			try
			{
				bytesRead = super.getProtocol().read(buffer);
			}
			catch (AuthenticationException error)
			{
				throw new ImapException(ExceptionMessages.get(""), error);
			}

			// Check if there is anything to parse
			if (bytesRead == 0)
			{
				continue;
			}

			// Parse the bytes read from the server
			boolean crlfReceived = false;
			for (offset = 0; offset < bytesRead && !crlfReceived; offset++)
			{
				// Collect bytes up to the last \n
				byte lastByte = buffer[offset];
				line.write(lastByte);
				if (length != 0 && TypeCasts.getBitValue(lastByte, 6) == TypeCasts.getBitValue((byte)'\n', 6))
					crlfReceived = true;
				length = TypeCasts.getBitValue(lastByte, 6) == TypeCasts.getBitValue((byte)'\r', 6) ? 1 : 0;
			}

			// Check if we've reached the end of a line
			if (!crlfReceived)
			{
				// Data loaded is not a complete line yet,
				// continue reading
				continue;
			}

			// Check if there is more data available than required
			int unusedLength = bytesRead - offset;
			if (unusedLength > 0)
			{
				super.getProtocol().pushBack(buffer, offset, unusedLength);
			}

			byte[] responseLine = line.toByteArray();
			String responseString = this.parser.getString(responseLine);

			// Check if the line is a literal
			Match literalMatch = this.responsePattern.match(responseString);
			if (literalMatch.isSuccess())
			{
				// Parse literal size
				Group sizeText = literalMatch.getGroups().get(1);
				int res;
				int []outRes = {0};
				if (!Int32Parser.tryParse(sizeText.getValue(), outRes))
				{
					throw new ImapException(ExceptionMessages.get(""), 
							responseString);
				}
				res = outRes[0];
				// Read literal data and store the data to the collection
				responseData.addItem(this.readLiteral(res));

				// Continue parsing
				continue;
			}

			// Add any stored literals to the current response
			List linePayload = new List();
			for (byte[] data : (List<byte[]>)responseData)
			{
				linePayload.add(data);
			}
			responseData.clear();

			// Reset current line
			line.reset();

			// Parse response string without the trailing line end
			String trimResponse = StringHelper.removeRange(responseString, responseString.length() - 2,
					2);
			if (!StringHelper.startsWith(trimResponse, ByteArrayStrings.decodeString(new byte[] {})) 
					&& !ByteArrayStrings.decodeString(new byte[] {}).equals(StringHelper.trim(trimResponse)))
			{
				if (!StringHelper.startsWith(trimResponse, ByteArrayStrings.decodeString(new byte[] {})) 
						&& !ByteArrayStrings.decodeString(new byte[] {}).equals(StringHelper.trim(trimResponse)))
				{
					String statusText = null;
					int errorCode = 16;

					// Check if the line is a status line
					Match statusMatch = this.statusPattern.match(trimResponse);
					if (!statusMatch.isSuccess())
					{
						// Unknown response format
						throw new ImapException(ExceptionMessages.get(""), 
								trimResponse);
					}
					statusText = statusMatch.getGroups().get(1).getValue();
					errorCode = parseStatusCode(statusMatch.getGroups().get(2).getValue());
					responses.addItem(new ImapResponse(statusText, 2, errorCode,
							trimResponse, linePayload));
				}
				else
				{
					responses.addItem(new ImapResponse(ByteArrayStrings.decodeString(new byte[] {}), 0, 16,
							trimResponse, linePayload));
				}
			}
			else
			{
				// The status code is the second word of the line, if any
				String[] parts = StringHelper.split(trimResponse, ' ');
				String codeText = null;
				if (parts.length > 2)
				{
					codeText = parts[1];
				}
				int errorCode = parseStatusCode(codeText);
				responses.addItem(new ImapResponse(ByteArrayStrings.decodeString(new byte[] {}), 1, errorCode,
						trimResponse, linePayload));

				// Return early only when idling and nothing more is buffered
				if (super.getProtocol().hasBufferedData() || !isIdling)
				{
					continue;
				}
			}

			// Return the responses
			return (ImapResponse[]) responses.toArray(new ImapResponse[] {});
		}
	}

	private byte[] readLiteral(int size)
	{
		// Check there is anything that need to be read
		if (size < 1)
		{
			return new byte[] {};
		}

		// Prepare an output a buffer and index variable
		// to store the result
		byte[] literal = new byte[32 * 1024];
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();

		// Read the data from the protocol
		int length = 0, readLength = 0, totalLength = 0;

		// Read only current command data
		while (length < size)
		{
			try
			{
				readLength = super.getProtocol().read(literal);
			}
			catch (AuthenticationException error)
			{
				throw new ImapException(CipherStrings.decrypt(""), error);
			}

			// Check if no data returned
			if (readLength == 0)
			{
				continue;
			}

			// Check if we've reached the end of the literal data
			for (totalLength = 0; totalLength < readLength && length < size; totalLength++, length++)
			{
				// Collect the data
				byte lastByte = literal[totalLength];
				buffer.write(lastByte);
			}
		}

		// Check if there is more data available than required
		int unusedLength = readLength - totalLength;
		if (unusedLength > 0)
		{
			super.getProtocol().pushBack(literal, totalLength, unusedLength);
		}

		// Return the literal bytes read
		return buffer.toByteArray();
	}

	private int parseStatusCode(String statusCode)
	{
		String text = statusCode;
		if (text == null)
		{
			text = ByteArrayStrings.decodeString(new byte[] {});
		}

		String lowerText = StringHelper.toLowerInvariant(text);
		switch (keywordLookup.lookup(lowerText))
		{
			case 0:
			{
				return 0;
			}
			case 1:
			{
				return 1;
			}
			case 2:
			{
				return 2;
			}
			case 3:
			{
				return 3;
			}
			case 4:
			{
				return 4;
			}
			case 5:
			{
				return 5;
			}
			case 6:
			{
				return 6;
			}
			case 7:
			{
				return 7;
			}
			case 8:
			{
				return 8;
			}
			case 9:
			{
				return 9;
			}
			case 10:
			{
				return 10;
			}
			case 11:
			{
				return 11;
			}
			case 12:
			{
				return 12;
			}
			case 13:
			{
				return 13;
			}
			case 14:
			{
				return 14;
			}
			case 15:
			{
				return 15;
			}
		}
		return 16;
	}
}
