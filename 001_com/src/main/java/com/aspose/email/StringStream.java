/*
 * A growable character buffer, capped at maxLength, that collects text through write and append
 * and hands out everything it holds as one chunk through readChunk. The inherited position is the
 * number of chars held. A zero char is kept after the last one, so the buffer needs position + 1
 * slots. Writes past the cap are cut short without error. clear resets position but keeps the
 * buffer.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;

class StringStream extends TextBufferBase implements IDisposable, CharSink
{
	/**
	 * Caps the number of chars held, not counting the trailing zero.
	 */
	private int maxLength;
	private String text;
	private char[] buffer;

	public StringStream()
	{
		this(32768);
	}

	public StringStream(int maxLength)
	{
		this.maxLength = maxLength;
	}

	public StringStream(String text)
	{
		this(32768, text);
	}

	public StringStream(int maxLength, String text)
	{
		this.maxLength = maxLength;
		this.text = text;
		// One extra slot holds the terminating zero char.
		buffer = new char[text.length() + 1];
		com.aspose.email.internal.arrays.StringUtil.getChars(text, 0, buffer, 0, text.length());
		buffer[text.length()] = (char)0;
		// Starting at the end of the text makes later writes append after it.
		position = text.length();
	}

	@Override
	public void release()
	{
		buffer = null;
		super.release();
	}

	public void setText(String text)
	{
		if (!com.aspose.email.internal.arrays.StringUtil.equals(this.text, text))
		{
			this.text = text;
			buffer = new char[text.length() + 1];
			com.aspose.email.internal.arrays.StringUtil.getChars(text, 0, buffer, 0, text.length());
			buffer[text.length()] = (char)0;
			position = text.length();
		}
		// done is reset even when the text is unchanged, so the same content can be read again.
		done = false;
	}

	// Makes room for up to size more chars, capped at maxLength; returns how many fit
	private int reserve(int size)
	{
		// Example: with maxLength 10, position 8 and size 5, only 2 chars fit. Once position
		// reaches maxLength, size is 0 or less and callers write nothing.
		if (position + size > maxLength) size = maxLength - position;

		if (size > 0)
		{
			if (buffer == null)
			{
				buffer = new char[size + 1];
			}
			else if (buffer.length > position + size)
			{
				// already large enough
			}
			else
			{
				char[] tmpBuffer = buffer;

				// Grows to twice the needed length, capped at maxLength, plus one slot for the
				// zero. Example: position 6 and size 4 give 20 chars.
				int dwTmp = (position + size) * 2;
				if (dwTmp > maxLength) dwTmp = maxLength;

				buffer = new char[dwTmp + 1];
				if (position > 0)
				{
					com.aspose.email.internal.arrays.ArrayCopy.copyElements(Array.boxing(tmpBuffer), 0, Array.boxing(buffer), 0, position * 2);
				}

			}
		}
		return size;
	}

	@Override
	public boolean readChunk(char[][] pChars, int[] pOffsets, int[] pFlags, int[] pLengths)
	{
		// Only the first call, when pChars[0] is null, hands out the buffer. An empty buffer, or
		// any later call, sets done instead.
		if (pChars[0] == null)
		{
			pChars[0] = buffer;
			pOffsets[0] = 0;
			pLengths[0] = position;
			pFlags[0] = 0;
			if (pLengths[0] != 0)
				return true;
		}
		done = true;

		return true;
	}

	@Override
	public int transform(int pos, int appendix)
	{
		// Ends the text at pos with a zero char; appendix is ignored.
		buffer[pos] = 0;
		return pos;
	}

	@Override
	public void skip(int position)
	{
	}

	public void clear()
	{
		position =  0;
		done = false;
	}

	@Override
	public void write(int ch)
	{
		// Code points above 0xFFFF are stored as a UTF-16 surrogate pair, so they need two slots.
		if (ch > 65535)
		{
			int res = reserve(2);
			if (res > 0)
			{
				buffer[position] =  CharUtil.getHighSurrogate(ch);
				buffer[position + 1] = CharUtil.getLowSurrogate(ch);
				position += res;
				buffer[position] =(char)0;
			}
		}
		else
		{
			int res = reserve(1);
			if (res > 0)
			{
				buffer[position++] = (char) ch;
				buffer[position] = (char)0;
			}
		}
	}

	public void append(String text)
	{
		// Only res chars are copied, so text that would pass maxLength is cut at the cap.
		int res = reserve(text.length());
		if (res > 0)
		{
			com.aspose.email.internal.arrays.StringUtil.getChars(text, 0, buffer, position, res);
			position += res;
			buffer[position] = (char)0;
		}
	}

	@Override
	public void write(char[] data, int start, int count)
	{
		int len = reserve(count);
		if (len > 0)
		{
			com.aspose.email.internal.arrays.ArrayCopy.copyElements(Array.boxing(data), start * 2, Array.boxing(buffer), position * 2, len * 2);
			position += len;
			buffer[position] = (char)0;
		}
	}

	public boolean isEmpty()
	{
		return position == 0;
	}

	@Override
	public boolean isFull()
	{
		return position >= maxLength;
	}
}
