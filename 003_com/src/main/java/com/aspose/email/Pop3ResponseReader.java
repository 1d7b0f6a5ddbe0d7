package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.strings.CharHelper;

/**
 * <p> Implements POP3 protocol response reading. </p>
 * @ingroup Internal
 */
class Pop3ResponseReader
{
	private PopMessage connection;
	PopMessage getConnection()
	{
		return connection;
	}

	private int state = 0;
	void setState(int value)
	{
		this.state = value;
	}

	private int status;
	void setStatus(int value)
	{
		this.status = value;
	}

	/**
	 * <p> Constructor. </p>
	 * @param outer the connection the responses are read from
	 */
	Pop3ResponseReader(PopMessage outer)
	{
		this.connection = outer;
	}

	private Pop3RequestStream request;
	private byte[] buffer;

	/**
	 * <p> Close active request stream. </p>
	 * @param req the request stream to release
	 */
	void release(Pop3RequestStream req)
	{
		if (request == req)
		{
			if (state != 11)
			{
				if (buffer == null)
				{
					buffer = new byte[256];
				}

				while (0 != readRequestData(req, buffer, 0, buffer.length))
				{
				}

			}

			request = null;
		}

	}
	/**
	 * <p> Starts a new request stream. </p>
	 * @param request the request command
	 * @return the new request stream
	 */
	Pop3RequestStream startRequest(String request)
	{
		if (this.request != null)
		{
			this.request.close();
		}

		state = 0;
		this.request = new Pop3RequestStream(this);
		this.request.setCommand(request);
		return this.request;
	}

	/**
	 * <p> Runs the response state machine over the data and returns the number of bytes consumed. </p>
	 * @param data the response bytes
	 * @param offset offset of the first byte to scan
	 * @param value number of bytes to scan
	 * @param storeResponseData whether scanning continues past the status line
	 * @return the number of bytes consumed
	 */
	int scanResponse(byte[] data, int offset, int value, boolean storeResponseData)
	{
		int index = 0;
		int processed = 0;

		if (value <= 0)
		{
			// An error occured
			throw new Pop3Exception();
		}
		for (index = offset; index < offset + value; index++)
		{
			char c = TypeCasts.toChar(data[index], 6);

			switch (state)
			{
			case 0:
			{
				if (c == '-')
				{
					state = 3;
				}
				if (c == '+')
				{
					state = 1;
				}
			}

			break;
			case 1:
			{
				if (CharHelper.toUpper(c) == 'O')
				{
					status = 1;
					state = 5;
				}
				else
				{
					if (c == ' ')
					{
						status = 2;
						state = 7;
					}
				}
			}

			break;
			case 3:
			{
				status = 0;
				state = 5;
			}

			break;
			case 5:
			{
				if (c == '\r')
				{
					state = 6;
				}
				else
				{
					state = 5;
				}
			}

			break;
			case 6:
			{
				if (c != '\n')
				{
					state = 5;
				}
				if (storeResponseData == false && status != 0)
				{
					state = 4;
					processed++;
					return processed;
				}

				state = 11;
			}

			break;
			case 7:
			{
				if (c == '\r')
				{
					state = 8;
				}
				else
				{
					state = 7;
				}
			}

			break;
			case 8:
			{
				if (c != '\n')
				{
					state = 7;
				}
				else
				{
					state = 11;
				}
			}

			break;
			case 4:
			{
				if (c == '.')
				{
					state = 9;
				}
				else if (c == '\r')
				{
					state = 6;
				}
				else
				{
					state = 5;
				}
			}

			break;
			case 9:
			{
				if (c == '\r')
				{
					state = 10;
				}
				else
				{
					state = 5;
				}
			}

			break;
			case 10:
			{
				if (c == '\n')
				{
					state = 11;
				}
				else
				{
					state = 5;
				}
			}

			break;
			case 11:
				return processed;
			}

			processed++;
		}

		return processed;
	}

	/**
	 * <p> Reads the response data stream. </p>
	 * @param req the request stream reading the data
	 * @param buffer the buffer to fill
	 * @param offset offset in the buffer
	 * @param count maximum number of bytes to read
	 * @return the number of bytes belonging to the response
	 */
	int readRequestData(Pop3RequestStream req, byte[] buffer, int offset, int count)
	{
		int value;

		if (count == 0 || request != req || state == 11)
		{
			return 0;
		}

		value = this.getConnection().read(buffer, offset, count);
		// Need to scan
		int length = 0;
		length = scanResponse(buffer, offset, value, false);

		// rollback unnecessary data
		if (length < value)
		{
			this.getConnection().unread(buffer, offset + length, value - length);
		}

		return length;
	}
}
