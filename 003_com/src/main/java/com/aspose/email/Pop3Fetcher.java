package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import View.WorkerThread;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ThreadAbortException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * <p> Provides protocol functionality with the remote server. Reads answers for this requests and converts it into corresponding MailMessage
 * objects. </p>
 * @ingroup Internal
 */
class Pop3Fetcher
{
	private Pop3ResponseReader reader;

	/**
	 * <p> Constructor. </p>
	 * @param connection the connection to the POP3 server
	 */
	public Pop3Fetcher(PopMessage connection)
	{
		reader = new Pop3ResponseReader(connection);
	}

	/**
	 * <p> Sends the command line to the POP3 server. </p>
	 * @param cmd the command argument
	 * @return the request command used to read the response
	 */
	private String sendCommand(String cmd)
	{
		String s = EncodedStrings.decode(new byte[] {});
		CommandBuilder cmdBuilder = new CommandBuilder();
		cmdBuilder.append(Pop3Tokens.command);
		cmdBuilder.append(TypeCasts.convert(Character.valueOf(' '), 4));
		cmdBuilder.append(cmd);
		cmdBuilder.append(Pop3Tokens.lineEnd);
		String commandString = cmdBuilder.build();
		Pop3Fetcher.this.reader.getConnection().write(commandString);
		return s;
	}

	/**
	 * <p> Generates command on server and fetches message. </p>
	 * @param cmd the command argument
	 * @param timeout the timeout; values not above zero fetch without a timeout
	 * @return the fetched message
	 */
	MailMessage fetchMessageWithTimeout(String cmd, int timeout)
	{
		if (timeout > 0)
		{
			RuntimeException[] ex = new RuntimeException[] { null};
			MailMessage[] m = new MailMessage[] { null};
			String fmt = EncodedStrings.decode(new byte[] {});
			String msg3 = StringUtil.format(fmt, new Object[] { TypeCasts.box(timeout)});
			WorkerThread task = new WorkerThread(new FetchTask(this, m, cmd, ex));
			task.setBackground(true);

			try
			{
				task.start();

				if (!task.join(timeout))
				{
					task.abort();
					task.waitForExit();
					throw new AsposeException(msg3);
				}
			}
			catch (ThreadAbortException e)
			{
				// Abort current thread fetcher
				task.abort();
				// Rethrow the exception
				throw e;
			}

			if (ex[0] != null)
			{
				throw new AsposeException(ex[0].getMessage(), ex[0]);
			}

			return m[0];
		}

		return fetchMessage(cmd);
	}

	/**
	 * <p> Generates command on server and fetches message. </p>
	 * @param cmd the command argument
	 * @return the fetched message
	 */
	MailMessage fetchMessage(String cmd)
	{
		Stream response;
		String generatedCmd;
		MailMessage msg;
		generatedCmd = sendCommand(cmd);
		response = readResponseStream(generatedCmd);

		try
		{
			msg = MailMessage.loadFromStream(response);
		}
		finally
		{
			if (response != null)
			{
				response.dispose();
			}
		}

		return msg;
	}

	/**
	 * <p> Chops stream into MailMessages. </p>
	 * @param cmd the request command
	 * @return the message data
	 */
	private Stream readResponseStream(String cmd)
	{
		byte[] buffer = new byte[2000];
		{
			String value;

			MemoryStream stream;
			int hitCount;
			int readed;
			// Start a new request
			reader.startRequest(cmd);

			// Need more data
			readed = 0;
			readed += reader.getConnection().read(buffer, readed, buffer.length);

			while (readed < 3)
			{
				// Need more data
				readed += reader.getConnection().read(buffer, readed, buffer.length - readed);
			}

			value = Encoding.getInstance().getString(buffer, 0, 3);

			if (StringUtil.equalsOptions(value, EncodedStrings.decode(new byte[] {}), (short) 5))
			{
				int position = 3;
				byte[] marker = new byte[] {};
				boolean startLine;
				startLine = false;
				hitCount = 0;
				position = 3;

				while (true)
				{
					int matchIndex;

					if (position >= readed)
					{
						position = 0;
						readed = reader.getConnection().read(buffer, position, buffer.length);
					}

					if (TypeCasts.toInt(buffer[position], 6) == '\r')
					{
						startLine = true;
					}
					else if (startLine && TypeCasts.toInt(buffer[position], 6) == '\n')
					{
						position++;
						stream = new com.aspose.email.system.io.MemoryStream();

						// Copy remaining data
						while (true)
						{
							if ((readed - position) <= (marker.length - hitCount))
							{
								// Find hit
								while (hitCount < marker.length && position < readed)
								{
									if (TypeCasts.toInt(marker[hitCount], 6) == TypeCasts.toInt(buffer[position], 6))
									{
										hitCount++;
										position++;
									}
									else
									{
										if (hitCount > 0)
										{
											// Write remaining data
											stream.write(marker, 0, hitCount);
										}

										break;
									}
								}

								// Hit found ?
								if (hitCount == marker.length)
								{
									// End of message marker found
									break;
								}
							}
							else if (hitCount > 0)
							{
								// Write remaining data
								stream.write(marker, 0, hitCount);
							}

							if ((readed - position) > marker.length)
							{
								// Write ok to stream
								stream.write(buffer, position, (readed - position) - marker.length);
								position = readed - marker.length;
							}

							// Count the trailing bytes that may start the marker
							hitCount = readed - position;
							// Check if buffer have some matches

							while (hitCount > 0)
							{
								// Check if match of marker hit started at some offset close to end of
								// buffer
								matchIndex = hitCount - 1;
								// See if some sub string of marker match some substring of end of buffer

								while (matchIndex >= 0)
								{
									// No hit found ?
									if (TypeCasts.toInt(marker[matchIndex], 6) != TypeCasts.toInt(buffer[readed - hitCount + matchIndex], 6))
									{
										break;
									}

									matchIndex--;
								}

								// Hit found ?
								if (matchIndex < 0)
								{
									break;
								}

								hitCount--;
							}

							if (hitCount == marker.length)
							{
								break;
							}

							// Write ok to stream
							stream.write(buffer, position, (readed - position) - hitCount);
							// Request more data
							readed = reader.getConnection().read(buffer, 0, buffer.length);
							position = 0;
						}

						stream.seek(0, 0);
						// Set state
						reader.setState(11);
						reader.setStatus(1);
						// return stream response
						byte[] ret = stream.toArray();
						int cnt = ret.length;

						// Remove dot-stuffing at line starts
						for (int i = 0; i < cnt; i++)
						{
							if (TypeCasts.toInt(ret[i], 6) == '.' &&
									(i == 0 || (i >= 3 && TypeCasts.toInt(ret[i - 2], 6) == '\r' && TypeCasts.toInt(ret[i - 1], 6) == '\n')) &&
									i + 1 < cnt && TypeCasts.toInt(ret[i + 1], 6) == '.')
							{
								Array.copy(Array.boxing(ret), i + 1, Array.boxing(ret), i, cnt - i - 1);
								cnt--;
							}
						}

						return new com.aspose.email.system.io.MemoryStream(ret, 0, cnt);
					}
					else
					{
						startLine = false;
					}

					position++;
				}
			}
			else
			{
				TextBuilder text = new TextBuilder();
				char lastChar = (char) 0;

				while (true)
				{
					switch (readed)
					{
					case 0:
					case 1:
					{
						if (lastChar == '\r' && TypeCasts.toInt(buffer[0], 6) == '\n')
						{
							// Set state
							reader.setState(11);
							reader.setStatus(0);
							String v = text.toString();

							if (StringUtil.startsWith(v, EncodedStrings.decode(new byte[] {}), (short) 5))
							{
								throw new Pop3Exception(StringUtil.substring(v, 5));
							}

							throw new Pop3Exception(StringUtil.format(EncodedStrings.decode(new byte[] {}), new Object[] { v}));
						}
						else
						{
							if (lastChar == '\r')
							{
								text.append('\r');
							}

							if (TypeCasts.toInt(buffer[0], 6) == '\r')
							{
								lastChar = '\r';
							}
							else
							{
								lastChar = (char) 0;
								text.append(TypeCasts.toChar(buffer[0], 6));
							}
						}

						break;
					}

					default:
					{
						if (readed > 1)
						{
							if (lastChar == '\r')
							{
								text.append('\r');
							}

							text.append(Encoding.getInstance().getString(buffer, 0, readed - 2));

							if (TypeCasts.toInt(buffer[readed - 2], 6) == '\r' && TypeCasts.toInt(buffer[readed - 1], 6) == '\n')
							{
								// Set state
								reader.setState(11);
								reader.setStatus(0);
								String v = text.toString();

								if (StringUtil.startsWith(v, EncodedStrings.decode(new byte[] {}), (short) 5))
								{
									throw new Pop3Exception(StringUtil.substring(v, 5));
								}

								throw new Pop3Exception(StringUtil.format(EncodedStrings.decode(new byte[] {}), new Object[] { v}));
							}

							if (TypeCasts.toInt(buffer[readed - 1], 6) == '\r')
							{
								text.append(TypeCasts.toChar(buffer[readed - 2], 6));
								lastChar = '\r';
							}
							else
							{
								lastChar = (char) 0;
								text.append(TypeCasts.toChar(buffer[readed - 2], 6));
								text.append(TypeCasts.toChar(buffer[readed - 1], 6));
							}
						}

						break;
					}
					}

					readed = reader.getConnection().read(buffer, 0, buffer.length);
				}
			}
		}
	}
}
