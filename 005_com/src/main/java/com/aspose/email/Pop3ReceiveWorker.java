/*
 * Drives two loops over one client connection: execute takes pending commands and writes them, and
 * runReceive takes the sent commands in turn and reads their replies. A command reaches the
 * receive side only through addSent, after a send without cancel or error. runReceive stores the
 * lines from readResponseLines, runs processResponse and signals completion, which execute waits
 * for when pipelining is off. Each loop waits up to 500 ms on its signal when its queue is empty.
 * Both loops handle aborts, I/O errors and other runtime errors the same way.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.CharHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ThreadAbortException;

/**
* POP3 worker that sends queued commands to the server and reads the responses
* for the sent commands.
 */
class Pop3ReceiveWorker extends WorkerBase
{
	/**
	 * Every Pop3Response is built with this charset.
	 */
	private volatile Encoding charset = Encoding.getUtf8();


	public Pop3ReceiveWorker(ImapProtocolBase client)
	{
		super(client);
	}

	@Override
	protected void execute()
	{
		ProtocolCommand current = null;
		try
		{
			while (true)
			{
				try
				{
					current = takePending();
					if (current == null)
					{
						receiveSignal.reset();
						// Waits at most 500 ms and then polls again; current stays null, so
						// nothing is sent in this pass.
						receiveSignal.waitOne(500);
					}

					if (current != null)
					{
						// Repeats rounds until the command reports complete, so a multi-round
						// command sends once per reply. awaitReady runs before each round.
						do
						{
							current.awaitReady();
							if (!current.isComplete())
							{
								rescheduleReceive(current);
								try
								{
									current.notifyProgress();
									current.sendCommand();
								}
								finally
								{
									// The receive timer is stopped and endSend is called even when
									// sending throws.
									stopReceiveTimer();
									current.endSend();
								}
								if (!current.isCanceled() && current.getErrorInfo() == null)
								{
									addSent(current);
								}
							}
						}
						while (!current.isComplete());

						// Without pipelining, the loop blocks until the receive side signals
						// completion, so only one command is in flight. With pipelining, it moves
						// straight on to the next pending command.
						if (!PipeliningStatus.to_Boolean(getClient().getOwner().getPipelining())) // get Pipelining status
						{
							current.waitForCompletion();
						}
						current = null;
					}
				}
                catch(ThreadAbortException e)
                {
                    // An abort cancels the current command. When paused, all commands fail with
                    // the current timeout as the message argument, or the fallback string when no
                    // command was current; otherwise all are aborted. Either way the loop ends.
                    cancel(current);
                    if (isPaused())
                    {
                        failAll(new Pop3Exception(CipherStrings.decrypt(""),
                                new Object[]{current == null ? ByteArrayStrings.decodeString(new byte[]{}) : Int32Parser.format(current.getTimeout())
                    }));
                        return;
                    }
                    abortAll();
                    return;
                }
                catch (IOException e)
                {
                    // An I/O error fails the current command and all others, then releases the
                    // client to its owner and ends the loop. Other runtime errors fail only the
                    // current command and the loop continues.
                    failCommand(current, e);
                    failAll(e);
                    getClient().getOwner().release(getClient());
                    return;
                }
                catch (RuntimeException e)
                {
                    failCommand(current, e);
                }
			}
		}
		finally
		{
			// Runs on every exit path, including the returns inside the catch blocks.
			clearSendWorker();
		}
	}

	@Override
	protected void runReceive()
	{
        Pop3Command current = null;
		try
		{
			while (true)
			{
				try
				{
					current = (Pop3Command) takeSent();
					if (current == null)
					{
						sendSignal.reset();
						sendSignal.waitOne(500);
					}
					if (current != null)
					{
						rescheduleSend(current);
						try
						{
							current.beginReceive();
							current.setResponses(readResponseLines(current.isSingleLine()));
						}
						finally
						{
							stopSendTimer();
						}
						// processResponse is skipped for a failed or canceled command, but
						// progress and completion are still signalled so that waiters are
						// released.
						if (current.getErrorInfo() == null && !current.isCanceled())
						{
							current.processResponse();
						}
						current.notifyProgress();
						current.signalCompletion();
						current = null;
					}
				}
                catch (ThreadAbortException e)
                {
                    cancel(current);
                    if (isPaused())
                    {
                        failAll(new Pop3Exception(StringTable.decode(""),
                                current == null ? ByteArrayStrings.decodeString(new byte[]{}) : Int32Parser.format(current.getTimeout())));
                        return;
                    }
                    abortAll();
                    return;
                }
                catch (IOException e)
                {
                    failCommand(current, e);
                    failAll(e);
                    getClient().getOwner().release(getClient());
                    return;
                }
                catch (RuntimeException e)
                {
                    failCommand(current, e);
                }
			}
		}
		finally
		{
			clearReceiveWorker();
		}
	}

	/**
	* Reads response lines from the server.
	*
	* @param isSingleLine Indicates whether only a single line response is expected.
	* @return An array containing the retrieved responses.
	 */
	private Pop3Response[] readResponseLines(boolean isSingleLine)
	{
        List<Pop3Response> results = new List<Pop3Response>();
		List<Byte> line = new List<Byte>();
		boolean isPreviousCharCR = false;
		boolean isDotTerminator = false;

		// Reads up to 32768 bytes per call. isPreviousCharCR outlives each chunk, so a CR at the
		// end of one read followed by an LF at the start of the next still ends a line.
		byte[] buffer = new byte[32768];
		while (true)
		{
			int bytesRead = 0;
			try
			{

				bytesRead = getClient().read(buffer);

			}
			catch (RuntimeException e)
			{
				throw new Pop3Exception(ExceptionMessages.decode(""), e);
			}

			// A read of zero bytes just reads again.
			if (bytesRead == 0)
			{
				continue;
			}

			// Process received data.
			boolean lineComplete = false;
			int offset = 0;

			// Stops right after the first CRLF. For the chunk x\r\ny the loop stops with offset 3,
			// leaving one byte unprocessed.
			while (offset < bytesRead && !lineComplete)
			{
				byte chr = buffer[offset];
				line.addItem(chr);

				if (isPreviousCharCR && (chr == (byte)'\n'))
				{
					lineComplete = true;
				}

				isPreviousCharCR = chr == '\r';
				offset++;
			}

			if (lineComplete)
			{
				// Store the unprocessed data
				int unprocessedBytes = bytesRead - offset;
				if (unprocessedBytes > 0)
				{
					// Bytes after the completed line are handed to the client's buffer instead of
					// being parsed here.
					getClient().writeToBuffer(buffer, offset, unprocessedBytes);
				}

				// The trailing LF and then the CR are removed, so the stored line has no
				// terminator.
				if (line.size() > 0 && line.get(line.size() - 1) == '\n')
				{
					line.removeAt(line.size() - 1);
				}

				if (line.size() > 0 && line.get(line.size() - 1) == '\r')
				{   
					line.removeAt(line.size() - 1);
				}

				byte[] lineBytes = new byte[line.size()];
				for (int i = 0; i < lineBytes.length; i++)
				{
					lineBytes[i] = (byte)line.get(i);
				}

				line.clear();

                TextBuilder responseCode = new TextBuilder();
				// The code is at most the first four bytes, stopping at whitespace. A line abc def
				// gives abc, which is upper-cased to ABC for matching.
				for (int i = 0; i < 4 && i < lineBytes.length; i++)
				{
					char c = TypeCasts.toChar(lineBytes[i], 6);
					if (CharHelper.isWhiteSpace(c))
					{
                        break;
					}
					responseCode.appendChar(c);
				}

                int status = 0;
                // Match indexes 0, 1 and 2 become statuses 1, 2 and 3. No match leaves status 0,
                // as for the data lines of a multi-line reply.
                switch (terminatorMatcher.indexOf(StringHelper.toUpper(responseCode.toString())))
                {
                    case 0:
                        status = 1;
                        break;
                    case 1:
                        status = 2;
                        break;
                    case 2:
                        status = 3;
                        break;
                    default:
                        break;
                }

                // Status 2 or 3 ends the read at once with that line alone, as does any line when
                // a single line is expected. Only status 0 or 1 lines of a multi-line read keep
                // the loop going.
                if (status == 2 || status == 3 || isSingleLine)
                {
                    Pop3Response result = new Pop3Response(status, charset, lineBytes);
                    return new Pop3Response[] { result };
                }

                // A line holding only a dot ends a multi-line reply and is not included. The first
                // line is kept, which is why Pop3ListCommand skips index 0.
                if (lineBytes.length == 1 && lineBytes[0] == '.')
                {
                    return (Pop3Response[]) results.toArray(new Pop3Response[0]);
                }

                results.addItem(new Pop3Response(status, charset, lineBytes));
            }
        }
	}

	/**
	 * Its three entries map, in order, to the status codes assigned above.
	 */
	private static final StringSwitchMap terminatorMatcher = new StringSwitchMap(
		ByteArrayStrings.decodeString(new byte[]{}),
		ByteArrayStrings.decodeString(new byte[]{}),
		ByteArrayStrings.decodeString(new byte[]{}));


}
