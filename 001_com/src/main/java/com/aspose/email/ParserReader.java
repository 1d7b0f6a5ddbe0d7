package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.casts.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Reads headers and parts from MIME messages.
 */
class ParserReader implements IDisposable
{
	/**
	 * A value indicating whether the object is disposed.
	 */
	private boolean closed;

	/**
	 * Parse this stream.
	 */
	private Stream stream;

	/**
	 * Buffer for reading the current part.
	 */
	private byte[] buffer;

	/**
	 * The current index within the buffer.
	 */
	private int position = -1;

	/**
	 * The stream to hold the current segment.
	 */
	private MemoryStream segmentStream;

	/**
	 * The start of the segment.
	 */
	private int segmentStart;

	/**
	 * The number of valid bytes in the buffer.
	 */
	private int bufferLength;

	/**
	 * A value indicating whether the next character is a final boundary (--)
	 */
	private boolean finalBoundary;

	private String lineEnding;

	/**
	 * A variable to cache the current byte on the stream.
	 */
	private byte currentByte;

	/**
	 * Initializes a new instance of the <see cref="ParserReader" /> class.
	 *
	 * @param stream 
	 * The stream to parse.
	 */
	public ParserReader(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		if (!stream.canRead())
		{
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}

		if (stream.getPosition() == stream.getLength())
		{
			stream.seek(0, 0);
		}

		this.stream = stream;
		initialize();
	}

	/**
	 * Subclasses overide this to perform additional initialization.
	 */
	protected void onInitialize()
	{
	}

	/**
	 * Prepares the parser to work.
	 */
	private void initialize()
	{
		onInitialize();

		bufferLength = 100 * 1024;
		bufferLength = (int)DecimalMath.min(stream.getLength(), bufferLength);
		buffer = new byte[(bufferLength)];
		bufferLength = stream.read(buffer, 0, bufferLength);
		advance();
		skipUtf8Bom();
		while (currentByte == ' ' || currentByte == 9 || currentByte == '\r' || currentByte == '\n' || currentByte == ':')
		{
			advance();
		}
	}

	/**
	 * Gets a value indicating whether the reader has read the entire stream.
	 */
	public boolean isEndOfStream()
	{
		return bufferLength == 0;
	}

	/**
	 * Gets a value indicating whether this is the final boundary in the MIME message.
	 */
	public boolean isFinalBoundary()
	{
		return finalBoundary;
	}
	public void setFinalBoundary(boolean value)
	{
		finalBoundary = value;
	}

	/**
	 * Gets the current byte on the stream.
	 */
	protected byte getCurrentByte()
	{
		return currentByte;
	}

	/**
	 * Gets the current buffer position for this reader.
	 */
	int getPosition()
	{
		return position;
	}
	void setPosition(int value)
	{
		position = value;
	}

	/**
	 * Gets the start of the current segment.
	 */
	protected int getSegmentStart()
	{
		return segmentStart;
	}
	protected void setSegmentStart(int value)
	{
		segmentStart = value;
	}

	/**
	 * Gets the stream representing the current segment.
	 */
	protected MemoryStream getSegmentStream()
	{
		return segmentStream;
	}
	protected void setSegmentStream(MemoryStream value)
	{
		segmentStream = value;
	}

	/**
	 * Gets the buffer for this reader.
	 */
	protected byte[] getBuffer()
	{
		return buffer;
	}

	/**
	 * Release all resources used by this instance.
	 */
	@Override
	public void dispose()
	{
		releaseResources(true);
		DisposeHelper.suppressFinalize(this);
	}

	/**
	 * Reads a part from the stream. Returns a stream representing the part.
	 *
	 * @param boundary 
	 * The bytes for the boundary string.
	 * @return A stream representing the data of the part.
	 */
	public Stream readPart(byte[] boundary)
	{
		if (isEndOfStream())
		{
			return null;
		}

		if (boundary == null || boundary.length == 0)
		{
			return readRemaining();
		}

		finalBoundary = false;
		int length = 0;
		boolean firstSegment = true;
		segmentStream = new MemoryStream();
		segmentStart = position;
		do
		{
			if (currentByte == '\r' || currentByte == '\n')
			{
				length += readLineEnding();
				if (currentByte == '-')
				{
					advance();
					if (currentByte == '-')
					{
						advance();
						length += 2;
						boolean match = true;
						for (int i = 0; i < boundary.length; i++)
						{
							if (currentByte != boundary[i])
							{
								match = false;
								break;
							}

							advance();
							length++;
						}

						if (match)
						{
							if (currentByte == '-')
							{
								advance();
								length++;
								if (currentByte == '-')
								{
									advance();
									length++;
									finalBoundary = true;
								}
							}

							int lineEndingLength = readLineEnding();
							if (lineEndingLength > 0 || isEndOfStream())
							{
								length += lineEndingLength;
								break;
							}
							else
							{
								length = 0;
								finalBoundary = false;
							}
						}
						else
						{
							length = 0;
							finalBoundary = false;
						}
					}
					else
					{
						length = 0;
						finalBoundary = false;
					}
				}
				else if (firstSegment && segmentStream.getLength() + position - segmentStart == length)
				{
					segmentStart = position;
					segmentStream = new MemoryStream();
					firstSegment = false;
					length = 0;
					finalBoundary = false;
				}
				else
				{
					length = 0;
					finalBoundary = false;
				}
			}
			else
			{
				advance();
			}
		} while (bufferLength > 0);

		// Write the bytes left in the buffer.
		if (segmentStart < position)
		{
			segmentStream.write(buffer, segmentStart, position - segmentStart);
		}

		if (length > 0 && segmentStream.getLength() >= length)
		{
			segmentStream.setLength(segmentStream.getLength() - length);
		}

		MemoryStream tempStream = segmentStream;
		segmentStream = null;
		tempStream.seek(0, 0);
		return tempStream;
	}

	/**
	 * Reads the headers from the stream and returns an array of bytes for the collection.
	 *
	 * @return A binary attribute for the field.
	 */
	public BinaryAttribute readHeaderField()
	{
		finalBoundary = false;
		byte[] bytes;

		String name = readHeaderName();
		if (StringUtil.isNullOrEmpty(name))
		{
			return null;
		}

		// The current byte is the colon; just advance to the first byte of the value.
		bytes = readHeaderValue();

		return new BinaryAttribute(name, bytes);
	}

	/**
	 * Reads a part from the current buffer as a byte array.
	 *
	 * @return An array of byte data from the current buffer position until the next line boundary.
	 */
	public byte[] readPartBytes()
	{
		int age = position;

		// Setup information to hold the details of part bytes.
		segmentStream = new MemoryStream();
		segmentStart = position;

		int lineEndLength = 0;
		byte[] bytes;
		boolean isBoundary = false;
		if (TypeCasts.unboxToInt(Byte.valueOf(currentByte), 6) == '\r' || TypeCasts.unboxToInt(Byte.valueOf(currentByte), 6) == '\n')
		{
			lineEndLength = readLineEnding();
			if (TypeCasts.unboxToInt(Byte.valueOf(currentByte), 6) == '-')
			{
				advance();
				if (TypeCasts.unboxToInt(Byte.valueOf(currentByte), 6) == '-')
				{
					advance();
					isBoundary = true;
					lineEndLength += 2;
				}
			}
		}

		if (!isBoundary)
		{
			segmentStream = null;

			// advance this call to the next line ending; the next call will get the next part
			position = age + lineEndLength;
			return null;
		}

		// if we're here, the next bytes are the part bytes; advance until end of line
		while (TypeCasts.unboxToInt(Byte.valueOf(currentByte), 6) != '\r' && TypeCasts.unboxToInt(Byte.valueOf(currentByte), 6) != '\n')
		{
			advance();
		}

		// write the accumulated part bytes into the segement stream
		if (((segmentStart + lineEndLength) < ((position - lineEndLength))))
		{
			segmentStream.write(buffer, segmentStart + lineEndLength, position - segmentStart - lineEndLength);
		}

		bytes = segmentStream.toArray();
		position = age - 1;
		if (buffer != null)
		{
			advance();
		}

		return bytes;
	}

	/**
	 * Returns a value indicating whether the start of the next segment of the stream is a boundary.
	 *
	 * @param boundary 
	 * Byte array representing the boundary string to look for.
	 * @return <c>true</c> if the next segment of data is the boundary.
	 */
	public boolean isBoundaryNext(byte[] boundary)
	{
		// Save current position in case this isn't a boundary
		segmentStart = position;

		// Find the next line ending and check if it's a boundary.
		readLineEnding();

		if (isEndOfStream())
		{
			return false;
		}

		if (currentByte == '-')
		{
			advance();
			if (currentByte == '-')
			{
				advance();
				boolean isFirstBoundary = true;
				for (int i = 0; i < boundary.length; i++)
				{
					if (currentByte != boundary[i])
					{
						isFirstBoundary = false;
						break;
					}

					advance();
				}

				// If it is the boundary, check that it ends.
				if (isFirstBoundary)
				{
					if (currentByte == '-')
					{
						advance();
						if (currentByte == '-')
						{
							// This is the final boundary. Restore the position.
							advance();
							position = segmentStart;
							return false;
						}
					}
					else
					{
						// This is not the last boundary, just an intermediary. Rewind the position.
						position = segmentStart;
						return true;
					}
				}
			}
		}

		// Rewind.
		position = segmentStart - 1;
		if (buffer != null)
		{
			advance();
		}

		return false;
	}

	/**
	 * Adjusts the current position to skip the boundary starting there.
	 *
	 * @param boundary 
	 * The boundary to skip.
	 */
	public void skipBoundary(byte[] boundary)
	{
		readLineEnding();
		readLineEnding();
		if (currentByte == '-')
		{
			advance();
			if (currentByte == '-')
			{
				advance();
				boolean isBoundary = true;
				for (int i = 0; i < boundary.length; i++)
				{
					if (currentByte != boundary[i])
					{
						isBoundary = false;
						break;
					}

					advance();
				}

				if (isBoundary)
				{
					if (currentByte == '-')
					{
						advance();
						if (currentByte == '-')
						{
							finalBoundary = true;
							advance();
						}
					}
				}

				readLineEnding();
			}
		}
	}

	/**
	 * Overidable release function.
	 *
	 * @param disposing 
	 */
	protected void releaseResources(boolean disposing)
	{
		if (!closed)
		{
			if (disposing)
			{
				if (stream != null)
				{
					stream.dispose();
				}

				if (segmentStream != null)
				{
					segmentStream.dispose();
				}
			}

			segmentStream = null;
			stream = null;
		}

		closed = true;
	}

	/**
	 * Reads a newline set of characters from the stream. These can be either '\n' or '\r\n'
	 *
	 * @return The number of bytes read.
	 */
	protected int readLineEnding()
	{
		int lineEndingLength = 0;
		if (currentByte == '\r' || currentByte == '\n')
		{
			if (currentByte == '\r')
			{
				lineEndingLength++;
				advance();
				lineEnding = ResourceDecoder.decodeString(new byte[] {});
			}
			else
			{
				lineEnding = StringUtil.EMPTY;
			}

			if (currentByte == '\n')
			{
				lineEndingLength++;
				advance();
				lineEnding = StringUtil.concat(lineEnding, ResourceDecoder.decodeString(new byte[] {}));
			}
		}

		return lineEndingLength;
	}

	/**
	 * Advances the readlerr and retrieves the current.
	 */
	protected void advance()
	{
		position++;
		if (position >= bufferLength)
		{
			MemoryStream segment = segmentStream;
			if (segmentStream == null)
			{
				segmentStream = new MemoryStream();
				segment = segmentStream;
			}

			segment.write(buffer, segmentStart, bufferLength - segmentStart);
			position = 0;
			segmentStart = 0;
			if (stream.getPosition() < stream.getLength())
			{
				bufferLength = stream.read(buffer, 0, bufferLength);
				currentByte = buffer[0];
			}
			else
			{
				bufferLength = 0;
				buffer = null;
				currentByte = 0;
			}
		}
		else
		{
			currentByte = buffer[position];
		}
	}

	/**
	 * Reads the remaining data on the stream and returns it as a stream.
	 *
	 * @return A stream containing all of the remaining data.
	 */
	private Stream readRemaining()
	{
		readLineEnding();
		if (isEndOfStream())
		{
			return null;
		}

		MemoryStream remainingStream = new MemoryStream();
		if (position < bufferLength)
		{
			remainingStream.write(buffer, position, bufferLength - position);
		}

		do
		{
			bufferLength = stream.read(buffer, 0, bufferLength);
			if (bufferLength < 1)
			{
				break;
			}

			remainingStream.write(buffer, 0, bufferLength);
		} while (true);

		remainingStream.seek(0, 0);

		return remainingStream;
	}

	/**
	 * Reads the header name attribute.
	 *
	 * @return Returns the header name as a string. A return value of null indicates there are no more headers.
	 */
	protected String readHeaderName()
	{
		// Check that the current byte can start a header name.
		if (!isEndOfStream() && (currentByte & 0xFF) >= 0x21
			&& ((currentByte & 0xFF) <= 0x7E && (currentByte & 0xFF) != ':' && (currentByte & 0xFF) != '<')
			|| (getCurrentByte() & 0xFF) == 255
			|| !isEndOfStream() && (currentByte & 0xFF) >= 128)
		{
			segmentStart = position;
			segmentStream = null;
		}
		else
		{
			return null;
		}

		while (!isEndOfStream())
		{
			if (currentByte == '\r' || currentByte == '\n')
			{
				int newLineEndingLength;
				int numberOfBlankLines = 0;
				do
				{
					newLineEndingLength = readLineEnding();
					if (newLineEndingLength > 0)
					{
						numberOfBlankLines++;
					}
				} while(newLineEndingLength > 0);

				// > 1 indicates that there are two new line endings, which is a blank line, which means the header is done.
				if (isEndOfStream())
				{
					break;
				}

				// If it is not the end of the headers, this is a new starting point for a new header.
				segmentStart = position;
				segmentStream = null;
				if (numberOfBlankLines > 1)
				{
					break;
				}
			}
			else if (
				(currentByte & 0xFF) <= 0x1F
					|| currentByte == 0x7F /*127*/
					|| currentByte == ' ' && !isColonAhead())
			{
				// Header names cannot contain special characters under any situation. If one is found,
				// The reader advances.
				segmentStart = position + 1;
				segmentStream = null;
			}

			// Advance to the next character and exit out of this if it is a colon.
			advance();
			if (currentByte == ':')
			{
				break;
			}
		}

		// Get the header name.
		if (segmentStream != null)
		{
			if (position > segmentStart)
			{
				segmentStream.write(buffer, segmentStart, position - segmentStart);
			}

			byte[] bytes = segmentStream.toArray();
			segmentStream.close();
			return StringUtil.trimEndChars(Encoding.getUtf8().getString(bytes), new char[] { });
		}
		else if (position == segmentStart)
		{
			return null;
		}
		else
		{
			return StringUtil.trimEndChars(Encoding.getUtf8().getString(buffer, segmentStart, position - segmentStart), new char[] { });
		}
	}

	/**
	 * Looks forward to see if the next non-space character is a colon.
	 *
	 * @return Returns <c>true</c> if the next non-space character in the buffer is a colon; in that case the position is moved
	 * to just before the colon.
	 */
	private boolean isColonAhead()
	{
		for (int i = position; i < bufferLength; i++)
		{
			if (buffer[i] == (byte)':')
			{
				position = i - 1;
				return true;
			}
			else if (buffer[i] != (byte)' ')
			{
				return false;
			}
		}

		return false;
	}

	/**
	 * Returns the value of a specific header in the header data.
	 *
	 * @return Returns the header value as a byte array. The value is returned after "name:  ". A return value of null
	 * indicates that there are no more header values.
	 */
	private byte[] readHeaderValue()
	{
		if (isEndOfStream())
		{
			return null;
		}

		// Move past the colon that ends the name of the field
		if (currentByte == ':')
		{
			advance();
		}

		// Skip spaces after the colon
		while (currentByte == ' ')
		{
			advance();
		}

		if (currentByte == 9)
		{
			advance();
		}

		// Mark the beginning of the segment
		segmentStart = position;
		segmentStream = null;

		// Look for the end of the header value, if the new line ended value is followed by a space, it is considered to be part of the value.
		int lineEndLength = 0;
		while (true)
		{
			if (currentByte == '\r' || currentByte == '\n')
			{
				// update the lineEndLength variable to find if a line ending  is folded - RFC 822
				lineEndLength = readLineEnding();
				if (isEndOfStream() || (currentByte != ' ' && currentByte != 9))
				{
					break;
				}

				lineEndLength = 0;
			}

			if (isEndOfStream())
			{
				break;
			}

			advance();
		}

		byte[] bytes;
		if (segmentStream != null)
		{
			if (position - lineEndLength > segmentStart)
			{
				segmentStream.write(buffer, segmentStart, position - segmentStart - lineEndLength);
			}
			else
			{
				int difference = lineEndLength - (position - segmentStart);
				if (difference > 0 && segmentStream.getLength() >= difference)
				{
					segmentStream.setLength(segmentStream.getLength() - difference);
				}
			}

			bytes = segmentStream.toArray();
			segmentStream.close();
			return bytes;
		}
		else if (position - lineEndLength >= segmentStart && buffer != null)
		{
			bytes = new byte[(position - lineEndLength - segmentStart)];
			ArrayCopy.copyElements(Array.boxing(buffer), segmentStart, Array.boxing(bytes), 0, bytes.length);
			return bytes;
		}
		else
		{
			return new byte[] { };
		}

	}

	/**
	 * Checks to see if the current position is pointing at, or is the beginning of, an UTF-8 byte order mark (BOM). Notes: 1. EF - 1110 1111 - 239
	 * 2. BB - 1011 1011 - 187 3. BF - 1011 1111 - 191
	 */
	private void skipUtf8Bom()
	{
		if ((currentByte & 0xFF) == 239)
		{
			advance();
			if ((currentByte & 0xFF) == 187)
			{
				advance();
				if ((currentByte & 0xFF) == 191)
				{
					advance();
				}
			}
		}
	}
}
