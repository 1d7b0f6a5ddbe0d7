/*
 * Reads one message over a POP3 session and parses it into a MailMessage. fetchMessage either
 * reads directly or, with a positive timeout, runs a FetchTask on a TaskAsyncResult and waits for
 * it. readMessage writes the command through sendCommand, then readMessageStream reads the reply.
 * If the status prefix matches, it skips the status line, buffers the body and removes
 * dot-stuffing. Otherwise it gathers the reply line and throws Pop3Exception. Both paths set the
 * connection's state and flag.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.operators.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ThreadAbortException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class Pop3MessageReader
{
	private Pop3Connection connection;
	
	public Pop3MessageReader(Pop3SessionHandler session)
	{
		this.connection = new Pop3Connection(session);
	}
	
	/**
	 * Writes PREFIX, a space, the command and SUFFIX in a single write. The returned string is
	 * what readMessageStream passes to connection.send.
	 */
	private String sendCommand(String command)
	{
		String retString = ResourceDecoder.decodeString(new byte[]{});
				
		CommandBuilder builder = new CommandBuilder();
		builder.append(Pop3Commands.PREFIX);
		builder.append(TypeCasts.unboxing(Character.valueOf(' '), 4));
		builder.append(command);
		builder.append(Pop3Commands.SUFFIX);

		connection.getSession().write(builder.build());
		return retString;
	}
	
	/**
	 * A timeout above zero runs the read as a FetchTask and waits at most that long. Zero or less
	 * reads on the calling thread.
	 */
	MailMessage fetchMessage(String command, int timeout) 
	{
		if (timeout > 0)
		{
			final RuntimeException[] exception = new RuntimeException[] { null };
			final MailMessage[] output = new MailMessage[] { null };
			
			String errStr = ResourceDecoder.decodeString(new byte[]{});
			final String sendCommand = command;
			final String msg = StringUtil.format(errStr, new Object[] { TypeCasts.boxing(Integer.valueOf(timeout)) });

			StateHolder2 holder = new StateHolder2();
			FetchTask ac = new FetchTask(this, output, sendCommand, exception);
			TaskAsyncResult tr = new TaskAsyncResult(ac, holder.getView(), holder.getView().duplicate(), 2);
			try
			{
				tr.reset();
				// If the wait runs out, the holder is closed and an AsposeException whose message
				// carries the timeout is thrown.
				if (!tr.waitStep(timeout))
				{
					holder.close();
					tr.run();
					throw new AsposeException(msg);
				}
			}
			catch (ThreadAbortException ex)
			{
				holder.close();
				throw ex;
			}
			// A failure caught inside the task is rethrown here, wrapped, with the original kept
			// as its cause.
			if (exception[0] != null)
			{
				throw new AsposeException(exception[0].getMessage(), exception[0]);
			}
			return output[0];
		}
		else
		{
			return readMessage(command);
		}
	}
	
	MailMessage readMessage(String command)
	{		
		// The finally block disposes the stream even when parsing throws.
		Stream message = readMessageStream(sendCommand(command));
		try
		{
			return MailMessage.fromStream(message);
		}
		finally
		{
			if (message != null)
			{
				message.dispose();
			}
		}
	}

	private Stream readMessageStream(String address)
	{
		MemoryStream bufferStream = null;
		connection.send(address);				
		byte[] buffer = new byte[2000];
		int bufferLength = connection.getSession().readBytes(buffer, 0, buffer.length);
		// Keeps reading until at least three bytes are there for the status check.
		while (bufferLength < 3)
		{
			bufferLength += connection.getSession().readBytes(buffer, bufferLength, buffer.length - bufferLength);
		}
		
		String str = Encoding.getAscii().getString(buffer, 0, 3);
		if (StringUtil.startsWith(str, ResourceDecoder.decodeString(new byte[]{}), (short) 5))
		{
			int i = 3;			
			boolean flag = false;
			byte[] buffer1 = {};
			int startIndex = 0;
			// skip the status line
			while (true)
			{
				// Refills from index 0 when the status line runs past the bytes read so far.
				if (i >= bufferLength)
				{
					i = 0;
					bufferLength = connection.getSession().readBytes(buffer, i, buffer.length);
				}

				if (buffer[i] == 13)
				{
					flag = true;
				}
				else if (flag && buffer[i] == 10)
				{
					// i now points at the first body byte, just past CR LF.
					i++;
					break;
				}
				else
				{
					flag = false;
				}
				i++;
			}

			// copy the body into the stream until buffer1 is matched
			bufferStream = new MemoryStream();
			int count = 0;
			while (true)
			{
				// When the bytes left fit in the unmatched part of buffer1, they are compared one
				// by one. On a mismatch the bytes matched so far were body data, so they are
				// written out.
				if ((bufferLength - i) <= (buffer1.length - count))
				{
					while (count < buffer1.length && i < bufferLength)
					{
						if (buffer1[count] != buffer[i])
						{
							if (count > 0)
							{
								bufferStream.write(buffer1, 0, count);
							}
							break;
						}
						count++;
						i++;
					}

					if (count == buffer1.length)
					{
						break;
					}
				}
				else if (count > 0)
				{
					bufferStream.write(buffer1, 0, count);
				}

				// Bytes that cannot start a match are written at once, keeping back only a tail as
				// long as buffer1.
				if ((bufferLength - i) > buffer1.length)
				{
					bufferStream.write(buffer, i, (bufferLength - i) - buffer1.length);
					i = bufferLength - buffer1.length;
				}

				count = bufferLength - i;
				int j = count - 1;
				int k = 0;
				// Shrinks count until the last count bytes of the buffer equal the first count
				// bytes of buffer1, so a terminator split across two reads is held back.
				while (true)
				{
					k = j;
					while (k >= 0 && (buffer1[k] == buffer[(bufferLength - count) + k]))
					{
						k--;
					}
					if (k < 0)
					{
						break;
					}
					count--;
					j--;
				}
				if (count == buffer1.length)
				{
					break;
				}

				bufferStream.write(buffer, i, bufferLength - i - count);
				bufferLength = connection.getSession().readBytes(buffer, startIndex, buffer.length);
				i = startIndex;
			}

			bufferStream.seek(0L, 0);
			// Records state 11 and flag 1 on the connection; the error path sets flag 0 instead.
			connection.setState(11);
			connection.setFlag(1);

			// remove the leading dot from lines that start with ".."
			byte[] buffer2 = bufferStream.toArray();
			int byteLength = buffer2.length;
			// Undoes dot-stuffing. A '.' at index 0, or after CR LF from index 3 on, that is
			// followed by another '.' loses one dot, so "a\r\n..b" becomes "a\r\n.b". The loop
			// then steps past the kept dot.
			for (i = 0; i < byteLength; i++)
			{
				if ((buffer2[i] == 46) && ((i == 0) || (((i >= 3) && (buffer2[i - 2] == 13)) && (buffer2[i - 1] == 10))))
				{
					if (((i + 1) < byteLength) && (buffer2[i + 1] == 46))
					{
						Array.copy(Array.boxing(buffer2), i + 1, Array.boxing(buffer2), i, (byteLength - i) - 1);
						byteLength--;
					}
				}
			}
			// Bytes past byteLength are leftovers from the shifts and are not part of the stream.
			return new MemoryStream(buffer2, 0, byteLength);
		}
		else
		{
			// flag1 marks a CR held back from the last chunk until the next read shows whether LF
			// follows it.
			boolean flag1 = false;
			AccessControlTarget builder = new AccessControlTarget();
			while (true)
			{
				if (bufferLength > 1)
				{
					if (flag1)
					{
						builder.append('\r');
					}

					// All but the last two bytes are appended as text; those two decide whether
					// the line is complete.
					builder.append(Encoding.getAscii().getString(buffer, 0, bufferLength - 2));
					if ((buffer[bufferLength - 2] == 13) && (buffer[bufferLength - 1] == 10))
					{
						break;
					}

					if (buffer[bufferLength - 1] == 13)
					{
						builder.append(TypeCasts.castToChar(Byte.valueOf(buffer[bufferLength - 2]), 6));
						flag1 = true;
					}
					else
					{
						builder.append(TypeCasts.castToChar(Byte.valueOf(buffer[bufferLength - 2]), 6));
						builder.append(TypeCasts.castToChar(Byte.valueOf(buffer[bufferLength - 1]), 6));
						flag1 = false;
					}
				}
				else
				{
					// A one-byte LF chunk after a held CR ends the line, and the error is thrown.
					if (flag1 && (buffer[0] == 10))
					{
						connection.setState(11);
						connection.setFlag(0);
						String str1 = builder.toString();
						// When the text starts with the checked prefix, its first five characters
						// are cut for the exception message; otherwise the whole text is formatted
						// into the message.
						if (StringUtil.startsWith(str1, ResourceDecoder.decodeString(new byte[]{}), (short) 5))
						{
							throw new Pop3Exception(StringUtil.substring(str1, 5));
						}

						throw new Pop3Exception(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { str1 }));
					}
					else
					{
						if (flag1)
						{
							builder.append('\r');
						}

						if (buffer[0] == 13)
						{
							flag1 = true;
						}
						else
						{
							flag1 = false;
							builder.append(TypeCasts.castToChar(Byte.valueOf(buffer[0]), 6));
						}
					}
				}
				bufferLength = connection.getSession().readBytes(buffer, 0, buffer.length);
			}
			connection.setState(11);
			connection.setFlag(0);
			String str2 = builder.toString();
			if (StringUtil.startsWith(str2, ResourceDecoder.decodeString(new byte[]{}), (short) 5))
			{
				throw new Pop3Exception(StringUtil.substring(str2, 5));
			}

			throw new Pop3Exception(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { str2 }));
		}
	}
}
